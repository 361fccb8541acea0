// Test stand-in for Android's native EGL (the JVM has none): javax.microedition.khronos.egl.EGLContext
// is loaded outside Robolectric's sandbox and builds this class. It reports one OpenGL ES 2.0
// configuration, which is all libGDX asks before it makes its view; no surface is ever drawn.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Answers every EGL10 call at once with no native work: fixed success or failure flags, null
 * handles and EGL_SUCCESS from eglGetError.
 */
public class EGLImpl implements EGL10 {
  /**
   * Reports exactly one matching configuration by writing 1 into count[0] and leaves the config
   * array untouched; count needs at least one element.
   */
  public boolean eglChooseConfig(EGLDisplay d, int[] a, EGLConfig[] c, int n, int[] count) { count[0] = 1; return true; }
  public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object o) { return false; }
  /**
   * Context and surface creation return null, so no GL object ever comes from this class.
   */
  public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { return null; }
  public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { return null; }
  public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object o, int[] a) { return null; }
  public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object o, int[] a) { return null; }
  public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return true; }
  public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return true; }
  /**
   * Attribute and config queries report failure and leave their output arrays unchanged.
   */
  public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig c, int a, int[] v) { return false; }
  public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int n, int[] count) { return false; }
  public EGLContext eglGetCurrentContext() { return null; }
  public EGLDisplay eglGetCurrentDisplay() { return null; }
  public EGLSurface eglGetCurrentSurface(int w) { return null; }
  public EGLDisplay eglGetDisplay(Object o) { return null; }
  /**
   * Reports no pending error, so a caller that checks eglGetError after any call sees success.
   */
  public int eglGetError() { return EGL_SUCCESS; }
  public boolean eglInitialize(EGLDisplay d, int[] v) { return true; }
  /**
   * Making a context current and swapping buffers both report failure.
   */
  public boolean eglMakeCurrent(EGLDisplay d, EGLSurface a, EGLSurface b, EGLContext c) { return false; }
  public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { return false; }
  public String eglQueryString(EGLDisplay d, int n) { return ""; }
  public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { return false; }
  /**
   * Release, terminate, destroy and wait calls all report success.
   */
  public boolean eglReleaseThread() { return true; }
  public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return false; }
  public boolean eglTerminate(EGLDisplay d) { return true; }
  public boolean eglWaitGL() { return true; }
  public boolean eglWaitNative(int e, Object o) { return true; }
}
