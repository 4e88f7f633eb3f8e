/*
 * Click listener that passes a button press to its ConsentDialog: type 0 submits a refusal, and
 * any other type submits agreement. ConsentDialog assigns 0 to the disagree button and 1 to the
 * agree button.
 */
package consent.ump;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final ConsentDialog owner;

    public ClickHandler(ConsentDialog consentDialog, int i) {
        this.type = i;
        this.owner = consentDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                owner.submitChoice(false);
                return;
            default:
                owner.submitChoice(true);
                return;
        }
    }
}
