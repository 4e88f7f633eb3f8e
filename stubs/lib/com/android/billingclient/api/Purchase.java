/*
 * Stand-in for the Play Billing library's Purchase (com.android.billingclient.api.Purchase). The
 * code so far only passes it on (app.tasks.DispatchRunnable kind 23 -> PurchaseHandler); members
 * are added as callers need them.
 */
package com.android.billingclient.api;

public class Purchase {
}
