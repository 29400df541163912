#!/usr/bin/env bash
# Run by Maven (generate-sources): opens the AARs that the dependency plugin copied into target/aars,
# puts their classes on the class paths, builds R and the resource APK with Debian's aapt (v1) from
# the app's res and theirs, and tells Robolectric where the resources, assets and manifest lie.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
app=com.miravan.govindavideosong.govinda.videosong
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res_args=()
pkgs=()
for scope in main test; do
  out=$t/classes
  [ "$scope" = test ] && out=$t/test-classes
  while IFS= read -r aar; do
    rel=${aar#"$t/aars/$scope/"}
    d=$t/aar/${rel//\//_}
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if [ "$scope" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt v1 reads neither <id name=".."/> nor a format on a redeclared android: attribute,
      # and a layout's @id/ to an id it defines further down needs @+id/.
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
      res_args+=(-S "$d/res")
      pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done < <(find "$t/aars/$scope" -name '*.aar' 2>/dev/null | sort)
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  -J "$t/generated-sources/r" -F "$t/app.ap_" \
  --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=$app
EOF
