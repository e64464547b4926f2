// Stand-in for the JPush SDK, which cannot run here: a named preference key with the value to
// store, used with Sp.
package cn.jpush.android.cache;

public class Key {
    final String name;
    String value;

    private Key(String name) {
        this.name = name;
    }

    public static Key ThirdPush_ClearFlag() {
        return new Key("third_push_clear_flag");
    }

    public Key set(String value) {
        this.value = value;
        return this;
    }
}
