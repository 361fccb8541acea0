package app.di;

import app.GameSession;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class SessionFactory implements c_2 {
  public final ActivityModule module;
  public final a<GameSession> sessionProvider;

  public SessionFactory(ActivityModule module,
      a<GameSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The GameSession is forwarded as given. Repeated calls return whatever sessionProvider returns
   * each time.
   */
  @Override
  public Object get() {
    GameSession session = sessionProvider.get();
    BoardUtil.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }
}
