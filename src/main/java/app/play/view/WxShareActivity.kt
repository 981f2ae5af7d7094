/*
 * Declares WxShareActivity, inheriting all behaviour from WxEntryActivity unchanged.
 */
package app.play.view

import app.share.wechat.WxEntryActivity

class WxShareActivity : WxEntryActivity()
