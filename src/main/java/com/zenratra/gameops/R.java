package com.zenratra.gameops;

public final class R {
	private R() {} 
}
