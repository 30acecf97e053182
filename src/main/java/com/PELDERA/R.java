package com.PELDERA;

public final class R {
    public static final class anim {
        public static final int slide_in_left = 0x7f040000;
        public static final int slide_in_right = 0x7f040001;
        public static final int slide_out_left = 0x7f040002;
        public static final int slide_out_right = 0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int action_bar_bg_color=0x7f050007;
        public static final int answer_bk_color=0x7f05000f;
        public static final int bk_gray=0x7f05000c;
        public static final int bk_green=0x7f05000d;
        public static final int bk_yellow=0x7f05000b;
        public static final int blue_divider_color=0x7f050009;
        public static final int blue_main_color=0x7f050006;
        public static final int btn_bg_blue_color=0x7f050002;
        public static final int cal_div=0x7f050011;
        public static final int cal_option_back=0x7f050010;
        public static final int color_preloader_center=0x7f050004;
        public static final int color_preloader_end=0x7f050005;
        public static final int color_preloader_start=0x7f050003;
        public static final int dash_txt_blue_color=0x7f05000e;
        public static final int gray_dark=0x7f050001;
        public static final int list_view_bg_color=0x7f050008;
        public static final int txt_gry_color=0x7f05000a;
        public static final int white=0x7f050000;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int back_arow=0x7f020001;
        public static final int cal_agreement_to_sale=0x7f020002;
        public static final int cal_equitable_mortgage=0x7f020003;
        public static final int cal_gift_deed=0x7f020004;
        public static final int cal_leave_and_license=0x7f020005;
        public static final int cal_sale_deed=0x7f020006;
        public static final int cal_simple_mortgage=0x7f020007;
        public static final int calculator=0x7f020008;
        public static final int contact=0x7f020009;
        public static final int dashboard_igr_logo=0x7f02000a;
        public static final int dashboard_satya=0x7f02000b;
        public static final int dashboard_title=0x7f02000c;
        public static final int deemed_conv=0x7f02000d;
        public static final int document_reg=0x7f02000e;
        public static final int e_payment=0x7f02000f;
        public static final int e_services=0x7f020010;
        public static final int edit_text_style=0x7f020011;
        public static final int home_icon=0x7f020012;
        public static final int ic_launcher=0x7f020013;
        public static final int information=0x7f020014;
        public static final int launch_page_img=0x7f020015;
        public static final int layout_border=0x7f020016;
        public static final int layout_main_back_view=0x7f020017;
        public static final int layout_que_back_view=0x7f020018;
        public static final int loader_0=0x7f020019;
        public static final int logo_igr=0x7f02001a;
        public static final int main_igr=0x7f02001b;
        public static final int main_satyamev_jayte=0x7f02001c;
        public static final int marriage_reg=0x7f02001d;
        public static final int nagrikachi_sand=0x7f02001e;
        public static final int satathi_logo=0x7f02001f;
        public static final int satyamev_jayte=0x7f020020;
        public static final int stamp_duty=0x7f020021;
        public static final int valuation=0x7f020022;
        public static final int webview_lay_border=0x7f020023;
    }
    public static final class id {
        public static final int btnDashboardNagrikanchiSand=0x7f080016;
        public static final int btnDashboardSarthi=0x7f080015;
        public static final int btnSubmit__CalDetails=0x7f080030;
        public static final int edtConsiderationAmt_CalDetails=0x7f08001e;
        public static final int edtGiftDeedMarketVal_CalDetails=0x7f080022;
        public static final int edtLeaveAndLicenseLicenseFee1_CalDetails=0x7f08002b;
        public static final int edtLeaveAndLicenseLicenseFee2_CalDetails=0x7f08002d;
        public static final int edtLeaveAndLicenseLicenseFeeFixed_CalDetails=0x7f080028;
        public static final int edtLeaveAndLicenseLicenseMonth1_CalDetails=0x7f08002a;
        public static final int edtLeaveAndLicenseLicenseMonth2_CalDetails=0x7f08002c;
        public static final int edtLeaveAndLicenseNonRefundableDeposite_CalDetails=0x7f08002f;
        public static final int edtLeaveAndLicensePeriod_CalDetails=0x7f080027;
        public static final int edtLeaveAndLicenseRefundableDeposite_CalDetails=0x7f08002e;
        public static final int edtMarketVal_CalDetails=0x7f08001f;
        public static final int edtSimpleEqitableMortgageLoan_CalDetails=0x7f080025;
        public static final int imageView1=0x7f080036;
        public static final int imageView2=0x7f080039;
        public static final int imageView3=0x7f080011;
        public static final int imageView4=0x7f080014;
        public static final int imgAnsActBack=0x7f080000;
        public static final int imgBack_DetailsActivity=0x7f080017;
        public static final int imgCalculatorBack=0x7f080004;
        public static final int imgCategaryBack=0x7f08000d;
        public static final int imgDashBoardView=0x7f080045;
        public static final int imgGeneralInfoDeptBack=0x7f080032;
        public static final int imgHomeSubCat=0x7f080042;
        public static final int imgHome_AnswerAct=0x7f080002;
        public static final int imgHome_CalAct=0x7f080006;
        public static final int imgHome_CalDetailAct=0x7f080019;
        public static final int imgHome_GeneralInfoDept=0x7f080034;
        public static final int imgHome_QueAct=0x7f08003d;
        public static final int imgHome_SingleCatAct=0x7f08003f;
        public static final int imgHome_catmainAct=0x7f08000f;
        public static final int imgQuestionBack=0x7f08003b;
        public static final int imgSubCategaryBack=0x7f080040;
        public static final int layAgreementToSale_calculatorAct=0x7f080008;
        public static final int layCalDetails_CalDetails=0x7f08001b;
        public static final int layEquitableMortage_calculatorAct=0x7f08000c;
        public static final int layGiftDeed_CalDetails=0x7f080021;
        public static final int layGiftDeed_calculatorAct=0x7f080009;
        public static final int layLeaveAndLicenseVariable_CalDetails=0x7f080029;
        public static final int layLeaveAndLicense_CalDetails=0x7f080026;
        public static final int layLeaveAndLicense_calculatorAct=0x7f08000a;
        public static final int laySaleDeed_calculatorAct=0x7f080007;
        public static final int laySaledeedAndAgreementsale_CalDetails=0x7f08001d;
        public static final int laySimpleEqitableMortgage_CalDetails=0x7f080024;
        public static final int laySimpleMortage_calculatorAct=0x7f08000b;
        public static final int listCategary=0x7f080010;
        public static final int listDashBoard=0x7f08003a;
        public static final int listDetails_DetailsActivity=0x7f08001a;
        public static final int listGeneralInfoDept=0x7f080035;
        public static final int listQuestion=0x7f08003e;
        public static final int listSubCategary=0x7f080043;
        public static final int txtAnsActQuestion=0x7f080001;
        public static final int txtCalculatorTitle=0x7f080005;
        public static final int txtCategeryTitle=0x7f08000e;
        public static final int txtCategeryViewData=0x7f080044;
        public static final int txtDashBoardData=0x7f080046;
        public static final int txtDashSubTitle=0x7f080013;
        public static final int txtDashTitle=0x7f080012;
        public static final int txtDashboardSubTitle=0x7f080038;
        public static final int txtDashboardTitle=0x7f080037;
        public static final int txtData_DeatailsActivity=0x7f080048;
        public static final int txtGeneralInfoDeptTitle=0x7f080033;
        public static final int txtQuestion=0x7f080049;
        public static final int txtQuestionTitle=0x7f08003c;
        public static final int txtResult__CalDetails=0x7f080031;
        public static final int txtSubCategeryTitle=0x7f080041;
        public static final int txtSubTitle_CalDetails=0x7f08001c;
        public static final int txtTitle_DeatailsActivity=0x7f080047;
        public static final int txtTitle_DetailsActivity=0x7f080018;
        public static final int txtURLGiftDeed__CalDetails=0x7f080023;
        public static final int txtURLsaleDeedAgreementSale__CalDetails=0x7f080020;
        public static final int webViewAnsActAnswer=0x7f080003;
    }
    public static final class layout {
        public static final int activity_answer=0x7f030000;
        public static final int activity_calculator=0x7f030001;
        public static final int activity_categery=0x7f030002;
        public static final int activity_dashboard=0x7f030003;
        public static final int activity_details=0x7f030004;
        public static final int activity_general_info_dept=0x7f030005;
        public static final int activity_launch=0x7f030006;
        public static final int activity_main=0x7f030007;
        public static final int activity_question=0x7f030008;
        public static final int activity_single_categery=0x7f030009;
        public static final int activity_subcategery=0x7f03000a;
        public static final int progress_bar=0x7f03000b;
        public static final int view_categery_list_item=0x7f03000c;
        public static final int view_dashboard_list=0x7f03000d;
        public static final int view_delails_list_item=0x7f03000e;
        public static final int view_nagarikanchisanad_list_item=0x7f03000f;
        public static final int view_question_list_item=0x7f030010;
    }
    public static final class string {
        public static final int app_name = 0x7f060000;
        public static final int hello_world = 0x7f060001;
        public static final int cal_igr_url = 0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
