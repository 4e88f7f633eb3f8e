/*
 * Groups a purchase amount, its Currency, a parameter Bundle and an s_2 value into public final
 * fields, each set once by the constructor and never changed here.
 */
package appevents;

import android.os.Bundle;

import com.facebook.appevents.s_2;

import java.math.BigDecimal;
import java.util.Currency;

public final class PurchaseInfo {
    public final BigDecimal amount;
    public final Currency currency;
    public final Bundle params;
    public final s_2 accessToken;

    public PurchaseInfo(BigDecimal amount, Currency currency, Bundle params, s_2 accessToken) {
        this.amount = amount;
        this.currency = currency;
        this.params = params;
        this.accessToken = accessToken;
    }
}
