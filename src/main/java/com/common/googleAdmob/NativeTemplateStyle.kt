package com.common.googleAdmob

/**
 * The look that a TemplateView gives a native ad; the app uses the template's own defaults.
 */
class NativeTemplateStyle private constructor() {
    class Builder {
        fun build() = NativeTemplateStyle()
    }
}
