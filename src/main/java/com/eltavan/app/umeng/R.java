package com.eltavan.app.umeng;

public final class R {
	private R() {}

	public static final class drawable {
		public static final int com_facebook_close = 2131230830;
		public static final int umeng_socialize_back_icon = 2131231290;
		public static final int umeng_socialize_btn_bg = 2131231291;
		public static final int umeng_socialize_copy = 2131231292;
		public static final int umeng_socialize_copyurl = 2131231293;
		public static final int umeng_socialize_delete = 2131231294;
		public static final int umeng_socialize_edit_bg = 2131231295;
		public static final int umeng_socialize_facebook = 2131231296;
		public static final int umeng_socialize_fav = 2131231297;
		public static final int umeng_socialize_fbmessage = 2131231298;
		public static final int umeng_socialize_instagram = 2131231299;
		public static final int umeng_socialize_menu_default = 2131231300;
		public static final int umeng_socialize_more = 2131231301;
		public static final int umeng_socialize_qq = 2131231302;
		public static final int umeng_socialize_qzone = 2131231303;
		public static final int umeng_socialize_share_music = 2131231304;
		public static final int umeng_socialize_share_video = 2131231305;
		public static final int umeng_socialize_share_web = 2131231306;
		public static final int umeng_socialize_sina = 2131231307;
		public static final int umeng_socialize_wechat = 2131231308;
		public static final int umeng_socialize_wxcircle = 2131231309;

		private drawable() {}
	}

	public static final class id {
		public static final int notification_bar_image = 2131296730;
		public static final int notification_large_icon1 = 2131296731;
		public static final int notification_large_icon2 = 2131296732;
		public static final int notification_text = 2131296735;
		public static final int notification_title = 2131296736;
		public static final int progress_bar_parent = 2131296765;
		public static final int root = 2131296857;
		public static final int socialize_image_view = 2131296904;
		public static final int socialize_text_view = 2131296905;
		public static final int umeng_back = 2131297193;
		public static final int umeng_del = 2131297194;
		public static final int umeng_image_edge = 2131297195;
		public static final int umeng_share_btn = 2131297196;
		public static final int umeng_share_icon = 2131297197;
		public static final int umeng_socialize_follow = 2131297198;
		public static final int umeng_socialize_follow_check = 2131297199;
		public static final int umeng_socialize_share_bottom_area = 2131297200;
		public static final int umeng_socialize_share_edittext = 2131297201;
		public static final int umeng_socialize_share_titlebar = 2131297202;
		public static final int umeng_socialize_share_word_num = 2131297203;
		public static final int umeng_socialize_titlebar = 2131297204;
		public static final int umeng_title = 2131297205;
		public static final int umeng_web_title = 2131297206;
		public static final int upush_notification1 = 2131297211;
		public static final int upush_notification2 = 2131297212;
		public static final int webView = 2131297240;

		private id() {}
	}

	public static final class layout {
		public static final int socialize_share_menu_item = 2131493155;
		public static final int umeng_socialize_oauth_dialog = 2131493169;
		public static final int umeng_socialize_share = 2131493170;
		public static final int upush_bar_image_notification = 2131493171;
		public static final int upush_notification = 2131493172;

		private layout() {}
	}

	public static final class string {
		public static final int com_facebook_dialogloginactivity_ok_button = 2131755083;
		public static final int com_facebook_requesterror_password_changed = 2131755084;
		public static final int com_facebook_requesterror_permissions = 2131755085;
		public static final int com_facebook_requesterror_reconnect = 2131755086;
		public static final int messenger_send_button_text = 2131755118;
		public static final int umeng_socialize_sharetodouban = 2131755363;
		public static final int umeng_socialize_sharetolinkin = 2131755364;
		public static final int umeng_socialize_sharetorenren = 2131755365;
		public static final int umeng_socialize_sharetosina = 2131755366;
		public static final int umeng_socialize_sharetotencent = 2131755367;
		public static final int umeng_socialize_sharetotwitter = 2131755368;

		private string() {}
	}

	public static final class style {
		public static final int Theme_UMDefault = 2131821071;
		public static final int umeng_socialize_popup_dialog = 2131821230;

		private style() {}
	}
}
