/*
 * Stand-in for the Facebook SDK's ProfileTracker (the code only names the type).
 */
package com.facebook;

public abstract class ProfileTracker {
}
