package com.zenratra.admed.exit;

/**
 * The answer of the exit prompt: leave the game, or stay.
 */
public interface ExitListener {
    void onExit();

    void onNo();
}
