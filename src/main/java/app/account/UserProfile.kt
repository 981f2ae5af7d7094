/*
 * Immutable nickname and avatar strings, published through AuthStoreImpl.updateInfo.
 */
package app.account

class UserProfile(val nickName: String, val avatar: String)
