/*
 * Stand-in for the Facebook SDK's ProfileTracker (the code only names the type).
 */
package com.facebook;

public abstract class ProfileTracker {
    protected abstract void onCurrentProfileChanged(L.m_2 oldProfile, L.m_2 currentProfile);
}
