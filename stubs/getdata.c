/* Stand-in for the app's native library, which is not here: getData() returns two placeholder
 * strings that hold no key, for the asset cipher's stand-in. */
#include <jni.h>

JNIEXPORT jobjectArray JNICALL
Java_vt_android_learngermana1_controller_LocalQestionController_getData(JNIEnv *env, jobject self) {
    jobjectArray data = (*env)->NewObjectArray(env, 2, (*env)->FindClass(env, "java/lang/String"), NULL);
    (*env)->SetObjectArrayElement(env, data, 0, (*env)->NewStringUTF(env, "key"));
    (*env)->SetObjectArrayElement(env, data, 1, (*env)->NewStringUTF(env, "salt"));
    return data;
}
