package com.crashlytics.android;

/**
 * Stand-in for Fabric's Crashlytics kit (an outside SDK whose repository is gone): the app only
 * creates one to hand to Fabric.with, and it reports no crash.
 */
public class Crashlytics {
}
