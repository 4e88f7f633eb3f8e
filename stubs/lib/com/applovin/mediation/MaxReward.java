/*
 * Stand-in for the AppLovin MAX SDK's com.applovin.mediation.MaxReward: the game only receives it.
 */
package com.applovin.mediation;

public class MaxReward {
}
