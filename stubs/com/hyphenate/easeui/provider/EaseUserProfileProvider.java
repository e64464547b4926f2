// Stand-in for EaseIMKit (the Easemob chat UI kit): the app's source of chat user names and avatars.
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

public interface EaseUserProfileProvider {
    EaseUser getUser(String username);
}
