package com.belvalin.framework.core.qdzsrs;

public final class R {

    public static final class string {
        public static final int action_example=0x7f08004a;
        public static final int action_settings=0x7f08001d;
        public static final int address=0x7f080054;
        public static final int alive_fail=0x7f080003;
        public static final int alive_success=0x7f080005;
        public static final int app_name=0x7f08001b;
        public static final int begin_recog=0x7f080000;
        public static final int bigname=0x7f080057;
        public static final int camera_error=0x7f080011;
        public static final int camera_notice=0x7f080009;
        public static final int capture_fail=0x7f080004;
        public static final int capture_success=0x7f080006;
        public static final int face_blick=0x7f08000a;
        public static final int face_down=0x7f08000d;
        public static final int face_left=0x7f08000e;
        public static final int face_lost=0x7f080008;
        public static final int face_mouth=0x7f08000b;
        public static final int face_no_detected=0x7f080007;
        public static final int face_recog=0x7f080001;
        public static final int face_right=0x7f08000f;
        public static final int face_up=0x7f08000c;
        public static final int filler_text=0x7f08004b;
        public static final int hello_world=0x7f08001c;
        public static final int linkman=0x7f080052;
        public static final int menu_txt1=0x7f08004c;
        public static final int menu_txt2=0x7f08004d;
        public static final int menu_txt3=0x7f08004e;
        public static final int menu_txt4=0x7f08004f;
        public static final int msg_cancel=0x7f080014;
        public static final int msg_retry=0x7f080013;
        public static final int myself=0x7f08003f;
        public static final int navigation_drawer_close=0x7f080049;
        public static final int navigation_drawer_open=0x7f080048;
        public static final int order_time=0x7f080055;
        public static final int others=0x7f080040;
        public static final int pay_bank_card_msg=0x7f080035;
        public static final int pay_bank_msg=0x7f080026;
        public static final int pay_bank_orderno_msg=0x7f080024;
        public static final int pay_bank_ordertime_msg=0x7f080034;
        public static final int pay_btn_orderOk_msg=0x7f080029;
        public static final int pay_code_btn=0x7f08001f;
        public static final int pay_failure=0x7f080022;
        public static final int pay_finish_goshop_msg=0x7f080023;
        public static final int pay_get_code_btn=0x7f08001e;
        public static final int pay_hint_cardno_msg=0x7f08003a;
        public static final int pay_hint_name_msg=0x7f080039;
        public static final int pay_hint_phone_msg=0x7f08003b;
        public static final int pay_hint_phone_note_msg=0x7f080028;
        public static final int pay_id_card_form_length_error=0x7f080032;
        public static final int pay_id_number_msg=0x7f080037;
        public static final int pay_input_bank_null=0x7f08002c;
        public static final int pay_input_bank_phone_null=0x7f080030;
        public static final int pay_input_code_null=0x7f08002e;
        public static final int pay_input_id_card_null=0x7f08002f;
        public static final int pay_input_name_null=0x7f08002d;
        public static final int pay_is_cancel=0x7f080020;
        public static final int pay_lzbank_name=0x7f08002b;
        public static final int pay_name_msg=0x7f080036;
        public static final int pay_phone_form_error=0x7f080031;
        public static final int pay_phone_form_length_error=0x7f080033;
        public static final int pay_phone_msg=0x7f080038;
        public static final int pay_price_msg=0x7f080027;
        public static final int pay_request_pro_textname=0x7f08002a;
        public static final int pay_store_msg=0x7f080025;
        public static final int pay_suc=0x7f080021;
        public static final int phone=0x7f080053;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f080018;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f08001a;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f080019;
        public static final int pull_to_refresh_pull_label=0x7f080015;
        public static final int pull_to_refresh_refreshing_label=0x7f080017;
        public static final int pull_to_refresh_release_label=0x7f080016;
        public static final int qiuzhi=0x7f08005b;
        public static final int quality_fail=0x7f080002;
        public static final int recog_timeout=0x7f080012;
        public static final int remark=0x7f080059;
        public static final int service_content=0x7f080056;
        public static final int smallname=0x7f080058;
        public static final int ss=0x7f08005a;
        public static final int title_activity_kind_of_ill=0x7f080050;
        public static final int title_activity_pay_individual=0x7f08005c;
        public static final int title_activity_search_dict=0x7f080051;
        public static final int title_section1=0x7f08003c;
        public static final int title_section2=0x7f08003d;
        public static final int title_section3=0x7f08003e;
        public static final int user_cancel=0x7f080010;
        public static final int zgz_biye=0x7f080047;
        public static final int zgz_career=0x7f080042;
        public static final int zgz_peixun=0x7f080045;
        public static final int zgz_position=0x7f080041;
        public static final int zgz_salary=0x7f080043;
        public static final int zgz_xingzhi=0x7f080044;
        public static final int zgz_yingyu=0x7f080046;
    }

    public static final class style {
        public static final int ActivityHeader=0x7f09001d;
        public static final int AnimBottom=0x7f090018;
        public static final int AnimationPreview=0x7f090017;
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int CustomDialog=0x7f090003;
        public static final int CustomProgressDialog=0x7f090004;
        public static final int FontTitleBack=0x7f090020;
        public static final int HeaderTitle=0x7f09001e;
        public static final int HomeRadioButtonStyle=0x7f09000d;
        public static final int HorizScrollViewItem=0x7f09000b;
        public static final int ImgTitleLeft=0x7f09001f;
        public static final int LodingDialog=0x7f09000a;
        public static final int MyDialogStyleBottom=0x7f090019;
        public static final int PayCustomProgressDialog=0x7f090008;
        public static final int PayMyDialogStyle=0x7f090009;
        public static final int PopAnimation=0x7f090021;
        public static final int PopupAnimation=0x7f09001c;
        public static final int Theme_splash=0x7f090002;
        public static final int Translucent_Dialog=0x7f090005;
        public static final int WondersJsController_Progress_Horizontal=0x7f090007;
        public static final int activityAnimation=0x7f09000c;
        public static final int btn_newstyle=0x7f090015;
        public static final int btn_style=0x7f090013;
        public static final int btn_style_gray=0x7f090014;
        public static final int chat_date_style=0x7f090016;
        public static final int dialog_loading=0x7f09001b;
        public static final int item_style=0x7f09000f;
        public static final int items_style=0x7f090010;
        public static final int items_style_new=0x7f090011;
        public static final int mypopwindow_anim_style=0x7f090022;
        public static final int resume_style=0x7f090012;
        public static final int selectorDialog=0x7f090006;
        public static final int txtEdit=0x7f09001a;
        public static final int xieyi_style=0x7f09000e;
    }

    public static final class styleable {

        public static final int CircleFlowIndicator_activeColor=0x00000000;
        public static final int CircleFlowIndicator_activeType=0x00000006;
        public static final int CircleFlowIndicator_centered=0x00000003;
        public static final int CircleFlowIndicator_fadeOut=0x00000004;
        public static final int CircleFlowIndicator_inactiveColor=0x00000001;
        public static final int CircleFlowIndicator_inactiveType=0x00000005;
        public static final int CircleFlowIndicator_radius=0x00000002;

        public static final int[] CircleFlowIndicator={
                0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
                0x7f010019, 0x7f01001a
        };
        public static final int[] PageControlView={
                0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029
        };

        public static final int PageControlView_cell_height=0x00000003;
        public static final int PageControlView_cell_width=0x00000002;

        public static final int PageControlView_focused_src=0x00000000;
        public static final int PageControlView_unfocused_src=0x00000001;
        public static final int PullToRefresh_ptrAdapterViewBackground=0x00000010;
        public static final int PullToRefresh_ptrAnimationStyle=0x0000000c;
        public static final int PullToRefresh_ptrDrawable=0x00000006;
        public static final int PullToRefresh_ptrDrawableBottom=0x00000012;
        public static final int PullToRefresh_ptrDrawableEnd=0x00000008;
        public static final int PullToRefresh_ptrDrawableStart=0x00000007;
        public static final int PullToRefresh_ptrDrawableTop=0x00000011;
        public static final int PullToRefresh_ptrHeaderBackground=0x00000001;
        public static final int PullToRefresh_ptrHeaderSubTextColor=0x00000003;
        public static final int PullToRefresh_ptrHeaderTextAppearance=0x0000000a;
        public static final int PullToRefresh_ptrHeaderTextColor=0x00000002;
        public static final int PullToRefresh_ptrListViewExtrasEnabled=0x0000000e;
        public static final int PullToRefresh_ptrMode=0x00000004;
        public static final int PullToRefresh_ptrOverScroll=0x00000009;
        public static final int PullToRefresh_ptrRefreshableViewBackground=0x00000000;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling=0x0000000f;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=0x0000000d;
        public static final int PullToRefresh_ptrShowIndicator=0x00000005;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance=0x0000000b;

        public static final int[] PullToRefresh={
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
                0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
                0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
                0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012
        };
        public static final int RoundProgressBar_max=0x00000003;
        public static final int RoundProgressBar_roundColor=0x00000000;
        public static final int RoundProgressBar_roundProgressColor=0x00000001;
        public static final int RoundProgressBar_roundWidth=0x00000002;
        public static final int RoundProgressBar_style=0x00000005;
        public static final int RoundProgressBar_textIsDisplayable=0x00000004;

        public static final int[] RoundProgressBar={
                0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031,
                0x7f010032
        };
        public static final int StickyListHeadersListView_android_cacheColorHint=0x0000000e;
        public static final int StickyListHeadersListView_android_choiceMode=0x00000011;
        public static final int StickyListHeadersListView_android_clipToPadding=0x00000008;
        public static final int StickyListHeadersListView_android_divider=0x0000000f;
        public static final int StickyListHeadersListView_android_dividerHeight=0x00000010;
        public static final int StickyListHeadersListView_android_drawSelectorOnTop=0x0000000a;
        public static final int StickyListHeadersListView_android_fadingEdgeLength=0x00000007;
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible=0x00000014;
        public static final int StickyListHeadersListView_android_fastScrollEnabled=0x00000012;
        public static final int StickyListHeadersListView_android_listSelector=0x00000009;
        public static final int StickyListHeadersListView_android_overScrollMode=0x00000013;
        public static final int StickyListHeadersListView_android_padding=0x00000001;
        public static final int StickyListHeadersListView_android_paddingBottom=0x00000005;
        public static final int StickyListHeadersListView_android_paddingLeft=0x00000002;
        public static final int StickyListHeadersListView_android_paddingRight=0x00000004;
        public static final int StickyListHeadersListView_android_paddingTop=0x00000003;
        public static final int StickyListHeadersListView_android_requiresFadingEdge=0x00000015;
        public static final int StickyListHeadersListView_android_scrollbarStyle=0x00000000;
        public static final int StickyListHeadersListView_android_scrollbars=0x00000006;
        public static final int StickyListHeadersListView_android_scrollingCache=0x0000000c;
        public static final int StickyListHeadersListView_android_stackFromBottom=0x0000000b;
        public static final int StickyListHeadersListView_android_transcriptMode=0x0000000d;
        public static final int StickyListHeadersListView_hasStickyHeaders=0x00000017;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader=0x00000018;
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle=0x00000016;

        public static final int TitleFlowIndicator_clipPadding=0x00000001;
        public static final int TitleFlowIndicator_customTypeface=0x0000000a;
        public static final int TitleFlowIndicator_footerColor=0x00000008;
        public static final int TitleFlowIndicator_footerLineHeight=0x00000007;
        public static final int TitleFlowIndicator_footerTriangleHeight=0x00000009;
        public static final int TitleFlowIndicator_selectedBold=0x00000003;
        public static final int TitleFlowIndicator_selectedColor=0x00000002;
        public static final int TitleFlowIndicator_selectedSize=0x00000004;
        public static final int TitleFlowIndicator_textColor=0x00000005;
        public static final int TitleFlowIndicator_textSize=0x00000006;
        public static final int TitleFlowIndicator_titlePadding=0x00000000;
        public static final int ViewFlow_sidebuffer=0x00000000;

        public static final int[] StickyListHeadersListView={
                0x0101007f, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100de, 0x010100e0, 0x010100eb, 0x010100fb,
                0x010100fc, 0x010100fd, 0x010100fe, 0x01010100, 0x01010101, 0x01010129, 0x0101012a, 0x0101012b, 0x01010226, 0x010102c1,
                0x01010335, 0x010103a5, 0x7f01002a, 0x7f01002b, 0x7f01002c
        };
        public static final int[] TitleFlowIndicator={
                0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
                0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
                0x7f010025
        };

        public static final int[] ViewFlow={
                0x7f010013
        };
    }
}
