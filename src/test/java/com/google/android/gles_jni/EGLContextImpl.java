// Test stand-in for Android's native EGL context (see EGLImpl): EGL10.EGL_NO_CONTEXT is one; it has no GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
  public EGLContextImpl(long context) {
  }

  public GL getGL() {
    return null;
  }
}
