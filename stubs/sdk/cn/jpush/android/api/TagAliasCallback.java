// Stand-in for the JPush SDK's TagAliasCallback (not served by any registry): the outcome of setting the alias
// and tags; responseCode 0 is success.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
