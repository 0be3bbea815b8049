/* Native library "dcc": HomeActivity's tabStatus, bound by Loader.registerNativesForClass,
 * and HomeActivity's native static init in Hidden0. Classes are taken from the objects held,
 * not by name, so they come from the caller's own class loader. */
#include <jni.h>

/* Marks tab (position + 1) of binding.tab1..tab4 selected and the other three not. */
static void tabStatus(JNIEnv *env, jobject activity, jint position) {
    static const char *tabs[] = {"tab1", "tab2", "tab3", "tab4"};
    jfieldID bindingId = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, activity), "binding",
            "Lcom/example/mhua360/databinding/ActivityHomeBinding;");
    jobject binding = (*env)->GetObjectField(env, activity, bindingId);
    jclass bindingClass = (*env)->GetObjectClass(env, binding);
    for (int i = 0; i < 4; i++) {
        jobject tab = (*env)->GetObjectField(env, binding,
                (*env)->GetFieldID(env, bindingClass, tabs[i], "Landroid/view/View;"));
        jmethodID setSelected = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, tab), "setSelected", "(Z)V");
        (*env)->CallVoidMethod(env, tab, setSelected, i == position);
    }
}

JNIEXPORT void JNICALL Java_yj_aq_dcc_Loader_registerNativesForClass(JNIEnv *env, jclass loader, jint index, jclass clazz) {
    JNINativeMethod methods[] = {{"tabStatus", "(I)V", (void *) tabStatus}};
    (*env)->RegisterNatives(env, clazz, methods, 1);
}

/* HomeActivity keeps no static state for its native init to set. */
JNIEXPORT void JNICALL Java_yj_aq_dcc_hidden_Hidden0_special_1clinit_14_1240(JNIEnv *env, jclass hidden, jclass clazz) {
}
