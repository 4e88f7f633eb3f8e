/*
 * Builds the layout in code: a centered vertical column with the question and two buttons, and no
 * layout resource. Exit, Cancel and Back all go through answer, which closes the screen and then
 * tells the listener.
 */
package com.zenratra.admed.exit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenratra.admed.ADManager;

/**
 * The exit screen: asks whether to leave the game and answers ADManager's exit listener, then
 * closes. Back counts as staying.
 */
public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView question = new TextView(this);
        question.setText("Exit the game?");
        Button exit = new Button(this);
        exit.setText("Exit");
        exit.setOnClickListener(v -> answer(true));
        Button stay = new Button(this);
        stay.setText("Cancel");
        stay.setOnClickListener(v -> answer(false));
        root.addView(question);
        root.addView(exit);
        root.addView(stay);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        answer(false);
    }

    /**
     * The listener is read and cleared before finishing, so a second tap or Back while the screen
     * closes finds null and calls nothing. A prompt is answered at most once, and after that
     * ADManager holds no listener.
     */
    private void answer(boolean leave) {
        ExitListener listener = ADManager.getInstance().exitCallback;
        ADManager.getInstance().exitCallback = null;
        finish();
        if (listener != null) {
            if (leave) {
                listener.onExit();
            } else {
                listener.onNo();
            }
        }
    }
}
