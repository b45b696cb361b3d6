/*
 * Keeps a session's config, a store taken from C_2.b() when built, and a client that stays null
 * until assigned.
 */
package app.session;

import app.client.SessionClient;

import q7.C_2;
import q7.p;
import q7.q_2;

public final class SessionHolder {
  public final SessionConfig config;
  public final p store;
  public SessionClient client;

  public SessionHolder(SessionConfig config) {
    q_2 job = C_2.b();
    this.config = config;
    store = job;
  }
}
