/* Stand-in for the native half of dalvania.happiness.webview's bootstrap. The module's native
 * build would generate the V8 binding here; with no V8 in this project it binds nothing. */
#include <jni.h>

JNIEXPORT void JNICALL
Java_dalvania_happiness_webview_HappinessWebviewAndroidBootstrap_nativeBootstrap(JNIEnv *env, jobject self)
{
}
