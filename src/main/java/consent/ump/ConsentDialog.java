/*
 * Full-screen dialog that cannot be cancelled, which loads a consent page into a WebView and
 * offers agree and disagree buttons. onCreate sets the margins, connects both buttons to
 * ClickHandler and sets ConsentState.dialogShowing. show then stretches the window to fill the
 * screen. A button press reaches submitChoice, which stores the choice in ConsentConfig and
 * AppSettings, settles the pending callbacks, fires the optional ConsentCallback and closes the
 * dialog.
 */
package consent.ump;

import app.auth.ApiSupport;

import app.store.AppSettings;

import app.utils.SdkHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dortator.chef.kitchen.craze.fever.R;

public final class ConsentDialog extends Dialog {
   public View progressBar;
   public WebView webView;

   public ConsentDialog(Context context) {
      super(context);
   }

   /**
    * When GDPR handling is on and euStatus is 0, nothing is recorded and the dialog simply closes.
    * Otherwise the agree flag and confirm_gdpr=true are both persisted before any callbacks run,
    * so a later mode-1 ConsentTask takes the same branch. If any step throws, only the message is
    * logged and dismiss is not reached.
    */
   public final void submitChoice(boolean agree) {
      try {
         if (ConsentConfig.gdprEnabled && ConsentConfig.euStatus == 0) {
            ConsentState.dialogShowing = false;
            this.dismiss();
            return;
         }

         ConsentConfig.agreed = agree;
         AppSettings.putBoolean("agree_policy", agree);
         ConsentConfig.confirmGdpr = true;
         AppSettings.putBoolean("confirm_gdpr", true);
         if (agree) {
            ConsentState.flushPendingCallbacks();
         } else {
            ConsentState.flushDismissCallbacks();
         }

         if (ConsentConfig.callbackEnabled && ConsentState.callback != null) {
            ConsentState.callback.onCall();
         }

         SdkHelper.logDebug("_agree gdpr set confirm_gdpr=" + ConsentConfig.confirmGdpr + ",agree=" + ConsentConfig.agreed);
         ConsentState.dialogShowing = false;
         this.dismiss();
      } catch (Exception e) {
         SdkHelper.logError(e.getMessage());
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.zenratra_protocol_dialog);
      // margins in dp: wider on the long side of the screen
      int horizontal = 24;
      int vertical = 24;
      Activity activity = ConsentState.activity;
      if (activity != null) {
         // Requested orientation 0 is SCREEN_ORIENTATION_LANDSCAPE and 1 is
         // SCREEN_ORIENTATION_PORTRAIT. Any other value, or a null activity, keeps 24dp on every
         // side.
         switch(activity.getRequestedOrientation()) {
         case 0:
            horizontal = 32;
            break;
         case 1:
            vertical = 32;
            break;
         }
      }

      // Converts dp to pixels for the current display before applying the margins. The root view's
      // layout params must be RelativeLayout params for the cast to succeed.
      int horizontalPx = ApiSupport.toPixels(this.getContext(), horizontal);
      int verticalPx = ApiSupport.toPixels(this.getContext(), vertical);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)((LinearLayout)this.findViewById(R.id.zenratra_rootView)).getLayoutParams();
      layoutParams.setMargins(horizontalPx, verticalPx, horizontalPx, verticalPx);
      this.progressBar = this.findViewById(R.id.zenratra_progressbar);
      View disagreeButton = this.findViewById(R.id.zenratra_disagree);
      View agreeButton = this.findViewById(R.id.zenratra_agree);
      disagreeButton.setOnClickListener(new ClickHandler(this, 0));
      agreeButton.setOnClickListener(new ClickHandler(this, 1));
      this.webView = (WebView)this.findViewById(R.id.zenratra_webView);
      this.webView.setWebViewClient(new ConsentWebViewClient(this));
      this.webView.setWebChromeClient(new WebChromeClient());
      // -1 is opaque white (0xFFFFFFFF), so the page sits on white while the window background
      // behind it is made transparent.
      this.webView.setBackgroundColor(-1);
      // The page name comes from ConsentConfig.contactEmail, under the configured image host.
      String url = "http://img." + ConsentConfig.imgHost + "/res/gdpr/" + ConsentConfig.contactEmail + ".html";
      if (!TextUtils.isEmpty(url)) {
         this.webView.loadUrl(url);
      }

      // The back key and outside touches cannot close the dialog; only the two buttons lead to
      // dismiss.
      this.setCancelable(false);
      this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      ConsentState.dialogShowing = true;
   }

   @Override
   public final void show() {
      super.show();
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height, applied once the
      // dialog is showing.
      attributes.gravity = 80;
      attributes.width = -1;
      attributes.height = -1;
      this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
      this.getWindow().setAttributes(attributes);
   }
}
