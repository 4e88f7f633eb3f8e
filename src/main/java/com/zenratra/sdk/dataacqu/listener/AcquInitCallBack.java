package com.zenratra.sdk.dataacqu.listener;

import session.SessionStorage;

/** The YF data agent's answer to YFDataAgent.init (held in AnalyticsAgent.sessionStorage). */
public interface AcquInitCallBack extends SessionStorage {
}
