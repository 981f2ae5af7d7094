/*
 * Subclasses WxEntryActivity without adding or overriding any member.
 */
package app.ui.base

import app.share.wechat.WxEntryActivity

class CachedViewHost : WxEntryActivity()
