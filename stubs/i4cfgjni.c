/*
 * STAND-IN for the native library i4cfgjni that CFGJApp loads, which can't be had here. Each
 * native method of CFGJApp calls the static method of the same name in the Java class
 * CfgIniStore (stubs/java/CfgIniStore.java), which does the work on the files of the settings
 * directory. A CFGJCommonException raised there stays pending and reaches the Java caller.
 */
#include <jni.h>

static jmethodID Find(JNIEnv *env, jclass *c, const char *name, const char *sig)
{
    *c = (*env)->FindClass(env, "CfgIniStore");
    return *c == NULL ? NULL : (*env)->GetStaticMethodID(env, *c, name, sig);
}

JNIEXPORT void JNICALL Java_CFGJApp_Initialize(JNIEnv *env, jobject self, jobject file,
                                               jobject state, jobject nsi)
{
    jclass c;
    jmethodID m = Find(env, &c, "Initialize", "(LCFGJFile;LCFGJState;LCFGJNsi;)V");
    if (m != NULL)
        (*env)->CallStaticVoidMethod(env, c, m, file, state, nsi);
}

JNIEXPORT jstring JNICALL Java_CFGJApp_GetSettingsPath(JNIEnv *env, jclass cls)
{
    jclass c;
    jmethodID m = Find(env, &c, "GetSettingsPath", "()Ljava/lang/String;");
    return m == NULL ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, c, m);
}

JNIEXPORT jstring JNICALL Java_CFGJApp_GetIniFilePath(JNIEnv *env, jclass cls, jint loc)
{
    jclass c;
    jmethodID m = Find(env, &c, "GetIniFilePath", "(I)Ljava/lang/String;");
    return m == NULL ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, c, m, loc);
}
