// Stand-in for the customer-service SDK's help-centre screen (renamed third-party SDK): shows the
// entrance, the welcome message and the player it was opened for.
package net.garrimex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SupportActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("FAQ " + getIntent().getStringExtra("entranceId") + " (" + getIntent().getStringExtra("language") + ")\n"
                + getIntent().getStringExtra("welcomeMessage") + "\n" + getIntent().getStringExtra("userName"));
        setContentView(text);
    }
}
