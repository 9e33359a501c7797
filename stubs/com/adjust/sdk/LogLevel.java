// Stand-in for Adjust LogLevel: only the values this app uses.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
