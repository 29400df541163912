/*
 * Empty public class with no fields, methods or behavior.
 */
package com.miravan.govindavideosong.govinda.videosong;

public class DataBindingTriggerClass {

}
