/*
 * Maps layout resource ids to data-binding classes and maps tag strings back to those ids.
 * getDataBinder switches on a layout id, checks that the root view's tag is exactly the string
 * 'layout/<name>_0' expected for that layout, and builds the matching ViewDataBinding from either
 * the dsc_passenger or the common binding package. getLayoutId goes the other way, from such a tag
 * to the id, and returns 0 when no entry matches. The two methods agree only while each tag in
 * getLayoutId yields an id whose getDataBinder case accepts that same tag. convertBrIdToString
 * turns an int id into a name by its position in a fixed array, and no method keeps state between
 * calls.
 */
package android.databinding;

/**
 * Package-private, so only code in the android.databinding package can name or create it. It
 * extends DataBinderMapper and overrides four of its lookups. It has no fields of its own, so one
 * instance can answer any number of calls in any order, with nothing to set up between
 * construction and the first lookup.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  /**
   * Empty on purpose: nothing needs initialising, because every lookup below reads only its own
   * parameters, the R layout constants and the static key array in InnerBrLookup.
   */
  public DataBinderMapperImpl() {
  }
  
  /**
   * Builds the binding for one inflated root view. layoutId picks the case, and inside it the
   * view's tag must equal that layout's expected string; a mismatch throws rather than returning
   * null. Only an id with no case reaches the final return null, so a caller can tell an unknown
   * layout (null) from a known layout given the wrong view (exception). Example: id
   * dsc_passenger.R.layout.activity_wallet with a view tagged 'layout/activity_wallet_0' returns a
   * new ActivityWalletBinding built from component and view.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // A single local shared by all cases. Each case ends in a return or a throw, so none falls
    // through into the next label and no break is needed. A new case has to keep that shape, or
    // control would run straight into the following case's tag check and throw its error instead.
    Object tag;
    // Case labels in a switch must be compile-time constants, so every R.layout field used below
    // has to be static final. If two labels resolve to the same int, including one from
    // com.welrivel.common.R and one from com.welrivel.dsc_passenger.R, the switch does not compile.
    switch(layoutId) {
        // Each case follows this pattern: read the tag, reject a missing one, accept only the
        // exact '_0' string for this layout, and otherwise report the tag that was found. The id
        // alone selects the case, and the tag check then confirms that the view was inflated from
        // the layout that the id names.
        case com.welrivel.dsc_passenger.R.layout.activity_account_safe:
          // getTag() with no key returns the view's single Object tag. The comparison below works
          // only if that tag is still the layout's marker string when this method is called.
          tag = view.getTag();
          if (tag == null) {
            // A missing tag raises a plain RuntimeException, not the IllegalArgumentException used
            // for a wrong tag, so a caller that catches only IllegalArgumentException will not
            // catch this case.
            throw new RuntimeException("view must have a tag");
          }
          // The literal is the receiver of equals, so a tag of any type can be tested with no cast
          // and no null risk. A non-String tag, or a string that differs by one character (for
          // example 'layout/activity_account_safe_1' or different letter case), is simply unequal
          // and goes to the throw below.
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityAccountSafeBinding(component, view);
          }
          // String concatenation calls the tag's toString(), so the message shows whatever object
          // was found. Example: an Integer tag of 7 on this layout gives 'The tag for
          // activity_account_safe is invalid. Received: 7'.
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_balance:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_balance_0".equals(tag)) {
            // The component argument goes to the binding constructor exactly as received. This
            // mapper neither inspects nor replaces it, so whatever the caller passed, including
            // null, is what the binding gets.
            return new com.welrivel.dsc_passenger.databinding.ActivityBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_bank_bind:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_bank_bind_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityBankBindBinding(component, view);
          }
          // This throw means the id matched activity_bank_bind but the tag named something else,
          // such as 'layout/activity_balance_0'. A tag is checked only against its own case and is
          // never looked up across cases, so a view from one layout passed with another layout's
          // id is rejected, not sent to the right binding.
          throw new IllegalArgumentException("The tag for activity_bank_bind is invalid. Received: " + tag);
      // The label comes from com.welrivel.dsc_passenger.R, but the returned class is in
      // com.welrivel.common.databinding. Renaming or moving that class breaks this case, even though
      // the id stays the same.
      case com.welrivel.dsc_passenger.R.layout.activity_base:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_base_0".equals(tag)) {
            // The accepted tag is 'layout/activity_base_0', and getLayoutId maps that same string
            // back to dsc_passenger.R.layout.activity_base, the constant this case switches on.
            // Reading a view's tag, converting it to an id and calling this method therefore ends
            // up in this case.
            return new com.welrivel.common.databinding.ActivityBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      // This case and the next two (activity_base_list_more and activity_base_webview) also take
      // their id from dsc_passenger.R and return classes from common.databinding. The package of a
      // binding class can't be inferred from the layout name, so each case has to be checked on
      // its own when ids or classes are moved.
      case com.welrivel.dsc_passenger.R.layout.activity_base_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_base_list_0".equals(tag)) {
            return new com.welrivel.common.databinding.ActivityBaseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_base_list_more:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_base_list_more_0".equals(tag)) {
            // activity_base_list_more begins with activity_base_list, but equals compares the full
            // string, so a view tagged 'layout/activity_base_list_0' passed with this id is not a
            // prefix match; it throws.
            return new com.welrivel.common.databinding.ActivityBaseListMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list_more is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_base_webview:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_base_webview_0".equals(tag)) {
            return new com.welrivel.common.databinding.ActivityBaseWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
      // From here on the returned classes are in dsc_passenger.databinding again, which matches
      // the R class the label comes from.
      case com.welrivel.dsc_passenger.R.layout.activity_buy_ucar:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_buy_ucar_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityBuyUcarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_ucar is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_certificate:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_certificate_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityCertificateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_chat_foot:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_chat_foot_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityChatFootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_foot is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_choose_bank:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_choose_bank_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityChooseBankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_bank is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_choose_city:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_choose_city_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityChooseCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
      // activity_choose_city and activity_choose_zxcity have separate ids, tags and binding
      // classes. A view from one passed with the other's id ends at the IllegalArgumentException
      // below, even though both tags begin with 'layout/activity_choose_'.
      case com.welrivel.dsc_passenger.R.layout.activity_choose_zxcity:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_choose_zxcity_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityChooseZxcityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_zxcity is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_client_service:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_client_service_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityClientServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_service is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_common_address:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_common_address_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityCommonAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_address is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_create_order_fee_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // 'layout/activity_order_fee_detail_0', the tag of the separate
          // activity_order_fee_detail case, is not equal to this string, so the create-order and
          // order fee-detail layouts can't be bound in place of each other.
          if ("layout/activity_create_order_fee_detail_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityCreateOrderFeeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_order_fee_detail is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_express_detail_head:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_express_detail_head_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityExpressDetailHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_detail_head is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_guide:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_guide_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_help:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_help_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_invoice:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_invoice_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityInvoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      // The invoice layouts (activity_invoice, _apply, _detail, _draw_foot, _rule) each have their
      // own case and their own single accepted tag. A view from one of them passed with a
      // sibling's id throws and is not bound by the shared prefix.
      case com.welrivel.dsc_passenger.R.layout.activity_invoice_apply:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_invoice_apply_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityInvoiceApplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_apply is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_invoice_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityInvoiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_invoice_draw_foot:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_invoice_draw_foot_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityInvoiceDrawFootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_draw_foot is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_invoice_rule:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_invoice_rule_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityInvoiceRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_rule is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_launcher:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_launcher_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityLauncherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_login:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      // activity_login and activity_login_main are different ids. The tag
      // 'layout/activity_login_0' passed with this id fails equals and throws, naming
      // activity_login_main in the message.
      case com.welrivel.dsc_passenger.R.layout.activity_login_main:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_main_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityLoginMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_main:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_modify_phone:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_modify_phone_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityModifyPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      // The message text and the accepted tag both embed the layout name. If a layout is renamed,
      // its label, its tag literal, its binding class and its getLayoutId entry all have to change
      // together, or lookups for the new name will throw or return 0.
      case com.welrivel.dsc_passenger.R.layout.activity_modify_psw:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_modify_psw_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityModifyPswBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_psw is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_my_ucar:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_my_ucar_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityMyUcarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_ucar is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_order:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_order_complaint:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_complaint_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityOrderComplaintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_complaint is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_order_evaluate:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_evaluate_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityOrderEvaluateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_order_fee_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_fee_detail_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityOrderFeeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_fee_detail is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_person:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_person_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityPersonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_person_edit:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_person_edit_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityPersonEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_edit is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_publish_trip:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_publish_trip_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityPublishTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_trip is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_recharge:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_recharge_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityRechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_register_phone:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_register_phone_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityRegisterPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_phone is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_register_psw:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_register_psw_0".equals(tag)) {
            // As in each case, a successful match constructs a new binding object on every call;
            // this method keeps no cache, so two calls for the same view return two distinct
            // instances.
            return new com.welrivel.dsc_passenger.databinding.ActivityRegisterPswBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_psw is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_register_verify:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_register_verify_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityRegisterVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_verify is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_route_safe:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_route_safe_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityRouteSafeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_safe is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_route_share_auto:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_route_share_auto_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityRouteShareAutoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_share_auto is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_select_client:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_select_client_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivitySelectClientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_client is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_setting:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_urgent_contact:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_urgent_contact_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityUrgentContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urgent_contact is invalid. Received: " + tag);
      // activity_urgent_contact_add and activity_urgent_contact are separate cases. The shorter
      // tag 'layout/activity_urgent_contact_0' does not satisfy this equals and throws here.
      case com.welrivel.dsc_passenger.R.layout.activity_urgent_contact_add:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_urgent_contact_add_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityUrgentContactAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urgent_contact_add is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_wallet:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_wallet_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityWalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.activity_withdraw:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ActivityWithdrawBinding(component, view);
          }
          // Last of the activity_ layouts; the cases below switch to ids from common.R and to
          // fragment, item, popup and other layouts.
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      // This label is taken from com.welrivel.common.R rather than com.welrivel.dsc_passenger.R. It still
      // has to be a distinct constant from every other label in this switch.
      case com.welrivel.common.R.layout.base_content:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/base_content_0".equals(tag)) {
            // Here the id (common.R) and the class (common.databinding) come from the same
            // package, unlike activity_base above. getLayoutId returns
            // common.R.layout.base_content for 'layout/base_content_0', so the round trip from tag
            // to id leads back to this case.
            return new com.welrivel.common.databinding.BaseContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_content is invalid. Received: " + tag);
      case com.welrivel.common.R.layout.base_content_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/base_content_list_0".equals(tag)) {
            return new com.welrivel.common.databinding.BaseContentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_content_list is invalid. Received: " + tag);
      // The base_content_list_more id also comes from common.R. Its tag differs from
      // base_content_list's only by the '_more' part, and since equals compares whole strings,
      // neither list layout is accepted in place of the other.
      case com.welrivel.common.R.layout.base_content_list_more:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/base_content_list_more_0".equals(tag)) {
            return new com.welrivel.common.databinding.BaseContentListMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_content_list_more is invalid. Received: " + tag);
      case com.welrivel.common.R.layout.base_toolbar:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/base_toolbar_0".equals(tag)) {
            // getLayoutId maps 'layout/base_toolbar_0' to common.R.layout.base_toolbar, the same
            // constant as this label, so both methods resolve this layout through the common R
            // class.
            return new com.welrivel.common.databinding.BaseToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.dialog_withdraw:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_withdraw_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.DialogWithdrawBinding(component, view);
          }
          // After the common.R block the labels return to dsc_passenger.R. Position in the switch
          // has no effect on dispatch, because only the constant value of a label decides which
          // case runs.
          throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
      // The label is from com.welrivel.dsc_passenger.R, while the binding class is
      // com.welrivel.common.databinding.FragBaseBinding.
      case com.welrivel.dsc_passenger.R.layout.frag_base:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_base_0".equals(tag)) {
            // getLayoutId turns 'layout/frag_base_0' into dsc_passenger.R.layout.frag_base, the
            // value this case switches on, so the round trip lands here and builds the
            // common.databinding class.
            return new com.welrivel.common.databinding.FragBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_base is invalid. Received: " + tag);
      // Same mixed shape as frag_base: the id is from dsc_passenger.R, the class is
      // common.databinding.FragBaseListBinding, and the only tag accepted is
      // 'layout/frag_base_list_0', not 'layout/frag_base_0'.
      case com.welrivel.dsc_passenger.R.layout.frag_base_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_base_list_0".equals(tag)) {
            return new com.welrivel.common.databinding.FragBaseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_base_list is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.frag_client_sfc_foot:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_client_sfc_foot_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragClientSfcFootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_client_sfc_foot is invalid. Received: " + tag);
      // Each frag_main_ case accepts only its own tag. The shared prefix does not let a view from
      // one of these fragments be bound under a sibling's id; that leads to the
      // IllegalArgumentException naming the id's layout.
      case com.welrivel.dsc_passenger.R.layout.frag_main_chengji:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_main_chengji_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragMainChengjiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_chengji is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.frag_main_daijia:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_main_daijia_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragMainDaijiaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_daijia is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.frag_main_kuaiche:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_main_kuaiche_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragMainKuaicheBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_kuaiche is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.frag_main_startend:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_main_startend_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragMainStartendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_startend is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.frag_main_taxi:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_main_taxi_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragMainTaxiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_taxi is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.frag_main_ucar:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_main_ucar_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragMainUcarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_ucar is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.frag_main_zhuanche:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_main_zhuanche_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragMainZhuancheBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_zhuanche is invalid. Received: " + tag);
      // frag_owner_sfc_foot and frag_client_sfc_foot differ in a single word of the name and map
      // to different binding classes; each accepts only its own complete tag string.
      case com.welrivel.dsc_passenger.R.layout.frag_owner_sfc_foot:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_owner_sfc_foot_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragOwnerSfcFootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_owner_sfc_foot is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.frag_pre_select:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_pre_select_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragPreSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_pre_select is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.frag_shun_feng:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_shun_feng_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragShunFengBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_shun_feng is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.frag_shun_feng_head:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/frag_shun_feng_head_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.FragShunFengHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_shun_feng_head is invalid. Received: " + tag);
      // header_choose_address and item_choose_address yield different binding classes and tags.
      // Passing a view from one with the other's id throws instead of building a binding of the
      // wrong type.
      case com.welrivel.dsc_passenger.R.layout.header_choose_address:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/header_choose_address_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.HeaderChooseAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_choose_address is invalid. Received: " + tag);
      case com.welrivel.common.R.layout.include_load:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/include_load_0".equals(tag)) {
            // The label is from common.R and the class from common.databinding, and getLayoutId's
            // branch for 'layout/include_load_0' returns common.R.layout.include_load, the same
            // constant.
            return new com.welrivel.common.databinding.IncludeLoadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_load is invalid. Received: " + tag);
      // Item layouts follow the same contract as the activity ones. If anything replaces the
      // view's tag before this call, for example with a holder object, equals fails and the case
      // throws rather than returning a binding.
      case com.welrivel.dsc_passenger.R.layout.item_activity_exercise:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_activity_exercise_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemActivityExerciseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_exercise is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_activity_notice:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_activity_notice_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemActivityNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_notice is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_balance_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_balance_detail_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemBalanceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_detail is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_chat_client:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_chat_client_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemChatClientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_client is invalid. Received: " + tag);
      // item_chat_client and item_chat_driver are separate cases with separate classes; each check
      // is exact, so a view from one can't produce the other's binding.
      case com.welrivel.dsc_passenger.R.layout.item_chat_driver:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_chat_driver_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemChatDriverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_driver is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_choose_address:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_choose_address_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemChooseAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_address is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_cjzx_line:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_cjzx_line_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemCjzxLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cjzx_line is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_client_info:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_client_info_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemClientInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_client_info is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_client_sfc_trip:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_client_sfc_trip_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemClientSfcTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_client_sfc_trip is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_coupon:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_coupon_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_express_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_express_detail_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemExpressDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_detail is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_history_order:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_history_order_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemHistoryOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_order is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_invoice_draw:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_invoice_draw_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemInvoiceDrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_draw is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_invoice_order:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_invoice_order_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemInvoiceOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_order is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_invoice_record:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_invoice_record_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemInvoiceRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_record is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_law_provision:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_law_provision_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemLawProvisionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_law_provision is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_main_service:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_main_service_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemMainServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_service is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_message:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_message_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_owner_sfc_nearby:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_owner_sfc_nearby_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemOwnerSfcNearbyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_owner_sfc_nearby is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_owner_sfc_trip:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_owner_sfc_trip_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemOwnerSfcTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_owner_sfc_trip is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_safe_prompt:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_safe_prompt_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemSafePromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safe_prompt is invalid. Received: " + tag);
      // item_service_item_amount and item_sfc_service_item_amount are different layouts; neither
      // tag equals the other, so each id accepts only its own view.
      case com.welrivel.dsc_passenger.R.layout.item_service_item_amount:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_service_item_amount_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemServiceItemAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_item_amount is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_sfc_demand:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_sfc_demand_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemSfcDemandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sfc_demand is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_sfc_service_item_amount:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_sfc_service_item_amount_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemSfcServiceItemAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sfc_service_item_amount is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_taxi_message:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_taxi_message_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemTaxiMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taxi_message is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_ucar:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_ucar_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemUcarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ucar is invalid. Received: " + tag);
      // item_ucar_record starts with item_ucar, but 'layout/item_ucar_0' on this id fails equals
      // and throws with item_ucar_record in the message.
      case com.welrivel.dsc_passenger.R.layout.item_ucar_record:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_ucar_record_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemUcarRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ucar_record is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_urgent_contact:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_urgent_contact_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemUrgentContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_urgent_contact is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.item_withdraw:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_withdraw_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
      // Likewise item_withdraw_record and item_withdraw stay distinct: the shorter tag
      // 'layout/item_withdraw_0' does not satisfy this exact comparison.
      case com.welrivel.dsc_passenger.R.layout.item_withdraw_record:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_withdraw_record_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.ItemWithdrawRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.layout_map_arrive_window:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_map_arrive_window_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.LayoutMapArriveWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_arrive_window is invalid. Received: " + tag);
      // The four layout_map_ window layouts (arrive, driver, wait and plain window) each map to
      // their own binding class and accept only their own '_0' tag.
      case com.welrivel.dsc_passenger.R.layout.layout_map_driver_window:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_map_driver_window_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.LayoutMapDriverWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_driver_window is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.layout_map_wait_window:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_map_wait_window_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.LayoutMapWaitWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_wait_window is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.layout_map_window:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_map_window_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.LayoutMapWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_window is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.layout_shunfeng_head_:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The tag is 'layout/' plus the layout name plus '_0'. The name here ends in an
          // underscore, so the string has a double underscore before 0, while the class name
          // LayoutShunfengHeadBinding has no trailing underscore. getLayoutId uses the same
          // double-underscore string.
          if ("layout/layout_shunfeng_head__0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.LayoutShunfengHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shunfeng_head_ is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.layout_update_force:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_update_force_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.LayoutUpdateForceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_force is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.navigation_header:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/navigation_header_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.NavigationHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.pop_main_service:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_main_service_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.PopMainServiceBinding(component, view);
          }
          // The pop_ layouts get the same handling as the rest: one id, one exact tag, one class,
          // and an exception that names the layout when the tag differs.
          throw new IllegalArgumentException("The tag for pop_main_service is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.pop_order_pay:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_order_pay_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.PopOrderPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_order_pay is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.pop_person_count:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_person_count_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.PopPersonCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_person_count is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.pop_pin_car:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_pin_car_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.PopPinCarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pin_car is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.pop_taxi_message:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_taxi_message_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.PopTaxiMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_taxi_message is invalid. Received: " + tag);
      case com.welrivel.dsc_passenger.R.layout.pop_time_select:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_time_select_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.PopTimeSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_time_select is invalid. Received: " + tag);
      // Label order has no effect on dispatch. This entry and the ones after it
      // (layout_actionbar_base, layout_defalut, pop_add_amount) sit outside the alphabetical run
      // of the earlier cases, with no effect at run time.
      case com.welrivel.dsc_passenger.R.layout.dialog_input_pay_psw:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_input_pay_psw_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.DialogInputPayPswBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_pay_psw is invalid. Received: " + tag);
      // Another layout whose id is read from com.welrivel.dsc_passenger.R while its binding class is in
      // com.welrivel.common.databinding.
      case com.welrivel.dsc_passenger.R.layout.layout_actionbar_base:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_actionbar_base_0".equals(tag)) {
            // getLayoutId maps 'layout/layout_actionbar_base_0' to
            // dsc_passenger.R.layout.layout_actionbar_base, the same constant as this label, so
            // the tag round trip still reaches this common.databinding class.
            return new com.welrivel.common.databinding.LayoutActionbarBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_actionbar_base is invalid. Received: " + tag);
      // The label is from common.R, as for base_content and include_load. The name is spelled
      // layout_defalut in the id, the tag literal, the message and the class name alike, and all
      // four must keep matching.
      case com.welrivel.common.R.layout.layout_defalut:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_defalut_0".equals(tag)) {
            return new com.welrivel.common.databinding.LayoutDefalutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_defalut is invalid. Received: " + tag);
      // Final case. Any id that none of the labels above matches leaves the switch and reaches the
      // return null below.
      case com.welrivel.dsc_passenger.R.layout.pop_add_amount:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_add_amount_0".equals(tag)) {
            return new com.welrivel.dsc_passenger.databinding.PopAddAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_add_amount is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches no case. Because valid Android resource ids are never 0,
    // the 0 that getLayoutId returns for an unknown tag always ends here with null, as does the id
    // of any layout that has no case.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for any arguments,
   * including a null or empty array, without reading the views, so no layout in this mapper gets a
   * binding through this path.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to its layout id, returning 0 when the tag is unknown.
   * Example: 'layout/activity_login_0' returns dsc_passenger.R.layout.activity_login; passing that
   * id and a view carrying that tag to getDataBinder yields ActivityLoginBinding. Matching is
   * exact and case-sensitive, so 'layout/activity_login' without the '_0' returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so this guard is what turns a null
    // tag into the not-found value 0 instead of an exception.
    if (tag == null) {
      return 0;
    }
    // String cases are matched by value, so their order here, which differs from getDataBinder's,
    // has no effect. Two case labels with the same string would not compile, so each tag can map
    // to only one id.
    switch(tag) {
      case "layout/layout_map_arrive_window_0":
        return com.welrivel.dsc_passenger.R.layout.layout_map_arrive_window;
      case "layout/frag_main_chengji_0":
        return com.welrivel.dsc_passenger.R.layout.frag_main_chengji;
      case "layout/item_sfc_demand_0":
        return com.welrivel.dsc_passenger.R.layout.item_sfc_demand;
      case "layout/activity_register_phone_0":
        return com.welrivel.dsc_passenger.R.layout.activity_register_phone;
      case "layout/layout_update_force_0":
        return com.welrivel.dsc_passenger.R.layout.layout_update_force;
      case "layout/activity_recharge_0":
        return com.welrivel.dsc_passenger.R.layout.activity_recharge;
      case "layout/activity_withdraw_0":
        return com.welrivel.dsc_passenger.R.layout.activity_withdraw;
      case "layout/item_client_sfc_trip_0":
        return com.welrivel.dsc_passenger.R.layout.item_client_sfc_trip;
      case "layout/activity_register_verify_0":
        return com.welrivel.dsc_passenger.R.layout.activity_register_verify;
      case "layout/item_service_item_amount_0":
        return com.welrivel.dsc_passenger.R.layout.item_service_item_amount;
      // Like the getDataBinder case for this layout, the id comes from dsc_passenger.R, not
      // common.R, even though the binding class for it is in common.databinding.
      case "layout/activity_base_list_0":
        return com.welrivel.dsc_passenger.R.layout.activity_base_list;
      case "layout/frag_main_kuaiche_0":
        return com.welrivel.dsc_passenger.R.layout.frag_main_kuaiche;
      case "layout/item_message_0":
        return com.welrivel.dsc_passenger.R.layout.item_message;
      case "layout/item_owner_sfc_nearby_0":
        return com.welrivel.dsc_passenger.R.layout.item_owner_sfc_nearby;
      case "layout/activity_invoice_rule_0":
        return com.welrivel.dsc_passenger.R.layout.activity_invoice_rule;
      case "layout/item_invoice_draw_0":
        return com.welrivel.dsc_passenger.R.layout.item_invoice_draw;
      case "layout/item_sfc_service_item_amount_0":
        return com.welrivel.dsc_passenger.R.layout.item_sfc_service_item_amount;
      case "layout/activity_urgent_contact_0":
        return com.welrivel.dsc_passenger.R.layout.activity_urgent_contact;
      case "layout/activity_order_0":
        return com.welrivel.dsc_passenger.R.layout.activity_order;
      case "layout/activity_create_order_fee_detail_0":
        return com.welrivel.dsc_passenger.R.layout.activity_create_order_fee_detail;
      case "layout/activity_account_safe_0":
        return com.welrivel.dsc_passenger.R.layout.activity_account_safe;
      case "layout/frag_main_taxi_0":
        return com.welrivel.dsc_passenger.R.layout.frag_main_taxi;
      case "layout/frag_main_ucar_0":
        return com.welrivel.dsc_passenger.R.layout.frag_main_ucar;
      case "layout/navigation_header_0":
        return com.welrivel.dsc_passenger.R.layout.navigation_header;
      case "layout/activity_setting_0":
        return com.welrivel.dsc_passenger.R.layout.activity_setting;
      case "layout/frag_main_daijia_0":
        return com.welrivel.dsc_passenger.R.layout.frag_main_daijia;
      case "layout/pop_add_amount_0":
        return com.welrivel.dsc_passenger.R.layout.pop_add_amount;
      case "layout/frag_shun_feng_0":
        return com.welrivel.dsc_passenger.R.layout.frag_shun_feng;
      case "layout/base_toolbar_0":
        // Only six tags resolve against common.R: base_toolbar, base_content, base_content_list,
        // base_content_list_more, include_load and layout_defalut. Every other entry returns a
        // dsc_passenger.R constant, in line with the labels getDataBinder switches on.
        return com.welrivel.common.R.layout.base_toolbar;
      case "layout/base_content_0":
        return com.welrivel.common.R.layout.base_content;
      case "layout/item_ucar_0":
        return com.welrivel.dsc_passenger.R.layout.item_ucar;
      case "layout/item_owner_sfc_trip_0":
        return com.welrivel.dsc_passenger.R.layout.item_owner_sfc_trip;
      case "layout/activity_buy_ucar_0":
        return com.welrivel.dsc_passenger.R.layout.activity_buy_ucar;
      case "layout/base_content_list_0":
        return com.welrivel.common.R.layout.base_content_list;
      case "layout/item_chat_driver_0":
        return com.welrivel.dsc_passenger.R.layout.item_chat_driver;
      case "layout/item_cjzx_line_0":
        return com.welrivel.dsc_passenger.R.layout.item_cjzx_line;
      case "layout/pop_person_count_0":
        return com.welrivel.dsc_passenger.R.layout.pop_person_count;
      case "layout/activity_login_main_0":
        return com.welrivel.dsc_passenger.R.layout.activity_login_main;
      case "layout/item_main_service_0":
        return com.welrivel.dsc_passenger.R.layout.item_main_service;
      case "layout/item_coupon_0":
        return com.welrivel.dsc_passenger.R.layout.item_coupon;
      case "layout/activity_person_edit_0":
        return com.welrivel.dsc_passenger.R.layout.activity_person_edit;
      case "layout/item_activity_exercise_0":
        return com.welrivel.dsc_passenger.R.layout.item_activity_exercise;
      case "layout/frag_owner_sfc_foot_0":
        return com.welrivel.dsc_passenger.R.layout.frag_owner_sfc_foot;
      case "layout/pop_taxi_message_0":
        return com.welrivel.dsc_passenger.R.layout.pop_taxi_message;
      case "layout/header_choose_address_0":
        return com.welrivel.dsc_passenger.R.layout.header_choose_address;
      case "layout/activity_choose_bank_0":
        return com.welrivel.dsc_passenger.R.layout.activity_choose_bank;
      case "layout/activity_choose_city_0":
        return com.welrivel.dsc_passenger.R.layout.activity_choose_city;
      case "layout/activity_order_complaint_0":
        return com.welrivel.dsc_passenger.R.layout.activity_order_complaint;
      case "layout/activity_wallet_0":
        return com.welrivel.dsc_passenger.R.layout.activity_wallet;
      case "layout/activity_modify_phone_0":
        return com.welrivel.dsc_passenger.R.layout.activity_modify_phone;
      case "layout/pop_order_pay_0":
        return com.welrivel.dsc_passenger.R.layout.pop_order_pay;
      case "layout/activity_invoice_0":
        return com.welrivel.dsc_passenger.R.layout.activity_invoice;
      case "layout/activity_person_0":
        return com.welrivel.dsc_passenger.R.layout.activity_person;
      case "layout/item_safe_prompt_0":
        return com.welrivel.dsc_passenger.R.layout.item_safe_prompt;
      case "layout/include_load_0":
        return com.welrivel.common.R.layout.include_load;
      case "layout/activity_login_0":
        return com.welrivel.dsc_passenger.R.layout.activity_login;
      case "layout/activity_guide_0":
        return com.welrivel.dsc_passenger.R.layout.activity_guide;
      case "layout/item_express_detail_0":
        return com.welrivel.dsc_passenger.R.layout.item_express_detail;
      case "layout/activity_modify_psw_0":
        return com.welrivel.dsc_passenger.R.layout.activity_modify_psw;
      case "layout/activity_my_ucar_0":
        return com.welrivel.dsc_passenger.R.layout.activity_my_ucar;
      case "layout/activity_order_fee_detail_0":
        return com.welrivel.dsc_passenger.R.layout.activity_order_fee_detail;
      case "layout/frag_pre_select_0":
        return com.welrivel.dsc_passenger.R.layout.frag_pre_select;
      case "layout/activity_certificate_0":
        return com.welrivel.dsc_passenger.R.layout.activity_certificate;
      case "layout/layout_shunfeng_head__0":
        // The double underscore comes from appending '_0' to a name that already ends in '_'.
        // Dropping one underscore would make this case miss, and the method would return 0 for
        // that view.
        return com.welrivel.dsc_passenger.R.layout.layout_shunfeng_head_;
      case "layout/activity_bank_bind_0":
        return com.welrivel.dsc_passenger.R.layout.activity_bank_bind;
      // Resolves to the com.welrivel.dsc_passenger.R field for activity_base, the same constant the
      // matching case in getDataBinder switches on.
      case "layout/activity_base_0":
        return com.welrivel.dsc_passenger.R.layout.activity_base;
      case "layout/activity_urgent_contact_add_0":
        return com.welrivel.dsc_passenger.R.layout.activity_urgent_contact_add;
      case "layout/activity_launcher_0":
        return com.welrivel.dsc_passenger.R.layout.activity_launcher;
      case "layout/item_choose_address_0":
        return com.welrivel.dsc_passenger.R.layout.item_choose_address;
      case "layout/activity_base_list_more_0":
        return com.welrivel.dsc_passenger.R.layout.activity_base_list_more;
      case "layout/layout_map_wait_window_0":
        return com.welrivel.dsc_passenger.R.layout.layout_map_wait_window;
      case "layout/activity_route_safe_0":
        return com.welrivel.dsc_passenger.R.layout.activity_route_safe;
      case "layout/activity_base_webview_0":
        return com.welrivel.dsc_passenger.R.layout.activity_base_webview;
      case "layout/activity_help_0":
        return com.welrivel.dsc_passenger.R.layout.activity_help;
      case "layout/frag_shun_feng_head_0":
        return com.welrivel.dsc_passenger.R.layout.frag_shun_feng_head;
      case "layout/item_history_order_0":
        return com.welrivel.dsc_passenger.R.layout.item_history_order;
      case "layout/item_chat_client_0":
        return com.welrivel.dsc_passenger.R.layout.item_chat_client;
      case "layout/layout_map_driver_window_0":
        return com.welrivel.dsc_passenger.R.layout.layout_map_driver_window;
      case "layout/item_invoice_order_0":
        return com.welrivel.dsc_passenger.R.layout.item_invoice_order;
      case "layout/activity_main_0":
        return com.welrivel.dsc_passenger.R.layout.activity_main;
      case "layout/item_activity_notice_0":
        return com.welrivel.dsc_passenger.R.layout.item_activity_notice;
      case "layout/pop_time_select_0":
        return com.welrivel.dsc_passenger.R.layout.pop_time_select;
      case "layout/pop_pin_car_0":
        return com.welrivel.dsc_passenger.R.layout.pop_pin_car;
      case "layout/activity_invoice_draw_foot_0":
        return com.welrivel.dsc_passenger.R.layout.activity_invoice_draw_foot;
      case "layout/frag_base_0":
        // frag_base resolves through dsc_passenger.R here, the same R class getDataBinder uses for
        // its frag_base label, although the binding class lives in common.databinding.
        return com.welrivel.dsc_passenger.R.layout.frag_base;
      case "layout/activity_choose_zxcity_0":
        return com.welrivel.dsc_passenger.R.layout.activity_choose_zxcity;
      case "layout/frag_main_startend_0":
        return com.welrivel.dsc_passenger.R.layout.frag_main_startend;
      case "layout/activity_order_evaluate_0":
        return com.welrivel.dsc_passenger.R.layout.activity_order_evaluate;
      case "layout/activity_invoice_detail_0":
        return com.welrivel.dsc_passenger.R.layout.activity_invoice_detail;
      case "layout/layout_defalut_0":
        // Resolved against common.R, matching the common.R label used for layout_defalut in
        // getDataBinder; switching either side to dsc_passenger.R alone would break the round trip
        // if the two constants differ.
        return com.welrivel.common.R.layout.layout_defalut;
      case "layout/dialog_input_pay_psw_0":
        return com.welrivel.dsc_passenger.R.layout.dialog_input_pay_psw;
      case "layout/item_taxi_message_0":
        return com.welrivel.dsc_passenger.R.layout.item_taxi_message;
      case "layout/activity_invoice_apply_0":
        return com.welrivel.dsc_passenger.R.layout.activity_invoice_apply;
      case "layout/activity_express_detail_head_0":
        return com.welrivel.dsc_passenger.R.layout.activity_express_detail_head;
      case "layout/layout_actionbar_base_0":
        return com.welrivel.dsc_passenger.R.layout.layout_actionbar_base;
      case "layout/activity_common_address_0":
        return com.welrivel.dsc_passenger.R.layout.activity_common_address;
      case "layout/activity_select_client_0":
        return com.welrivel.dsc_passenger.R.layout.activity_select_client;
      case "layout/layout_map_window_0":
        return com.welrivel.dsc_passenger.R.layout.layout_map_window;
      case "layout/item_urgent_contact_0":
        return com.welrivel.dsc_passenger.R.layout.item_urgent_contact;
      case "layout/frag_client_sfc_foot_0":
        return com.welrivel.dsc_passenger.R.layout.frag_client_sfc_foot;
      case "layout/frag_base_list_0":
        return com.welrivel.dsc_passenger.R.layout.frag_base_list;
      case "layout/dialog_withdraw_0":
        return com.welrivel.dsc_passenger.R.layout.dialog_withdraw;
      case "layout/activity_register_psw_0":
        return com.welrivel.dsc_passenger.R.layout.activity_register_psw;
      case "layout/item_ucar_record_0":
        return com.welrivel.dsc_passenger.R.layout.item_ucar_record;
      case "layout/base_content_list_more_0":
        return com.welrivel.common.R.layout.base_content_list_more;
      case "layout/item_law_provision_0":
        return com.welrivel.dsc_passenger.R.layout.item_law_provision;
      case "layout/pop_main_service_0":
        return com.welrivel.dsc_passenger.R.layout.pop_main_service;
      case "layout/activity_publish_trip_0":
        return com.welrivel.dsc_passenger.R.layout.activity_publish_trip;
      case "layout/activity_balance_0":
        return com.welrivel.dsc_passenger.R.layout.activity_balance;
      case "layout/activity_client_service_0":
        return com.welrivel.dsc_passenger.R.layout.activity_client_service;
      case "layout/activity_chat_foot_0":
        return com.welrivel.dsc_passenger.R.layout.activity_chat_foot;
      case "layout/item_client_info_0":
        return com.welrivel.dsc_passenger.R.layout.item_client_info;
      case "layout/item_withdraw_0":
        return com.welrivel.dsc_passenger.R.layout.item_withdraw;
      case "layout/item_withdraw_record_0":
        return com.welrivel.dsc_passenger.R.layout.item_withdraw_record;
      case "layout/item_balance_detail_0":
        return com.welrivel.dsc_passenger.R.layout.item_balance_detail;
      case "layout/frag_main_zhuanche_0":
        return com.welrivel.dsc_passenger.R.layout.frag_main_zhuanche;
      case "layout/activity_route_share_auto_0":
        return com.welrivel.dsc_passenger.R.layout.activity_route_share_auto;
      case "layout/item_invoice_record_0":
        return com.welrivel.dsc_passenger.R.layout.item_invoice_record;
      // Any non-null tag not listed above, such as 'layout/unknown_0' or a tag with another
      // numeric suffix, leaves the switch here and gets 0.
      default:
        break;
    }
    // 0 is the not-found result, both for unknown strings and, through the guard above, for null.
    // Passing it on to getDataBinder matches no case and returns null.
    return 0;
  }

  /**
   * Returns the name stored at position localId in InnerBrLookup.sKeys, or null when the id falls
   * outside the array. Example: 0 gives '_all', 1 gives 'FeeBean', 2 gives 'accuracy', and -1
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are needed: a negative index or one at or past the length would throw
    // ArrayIndexOutOfBoundsException, and the check turns both cases into a null result instead.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // Out-of-range ids produce null rather than an exception, so callers have to handle a null
    // name.
    return null;
  }

  /**
   * Nested static holder for the key array. By Java's class-initialisation rules the array is
   * built when sKeys is first read, which here happens on the first convertBrIdToString call, not
   * when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The mapping is purely positional: an id is the index of its name. Inserting or removing an
     * entry shifts every later index, so any ids recorded elsewhere would then resolve to
     * different names. Entries differing only in letter case, such as 'adCode' and 'adcode', or
     * 'viewModel', 'viewmode' and 'viewmodel', are separate slots and never clash.
     */
    static String[] sKeys = new String[]{
        "_all"
        ,"FeeBean"
        ,"accuracy"
        ,"actionbar"
        ,"adCode"
        ,"adapter"
        ,"adcode"
        ,"addAmount"
        ,"addFlag"
        ,"addressBean"
        ,"alarmAddress"
        ,"alarmAttachment"
        ,"alarmContacter"
        ,"alarmLatitude"
        ,"alarmLongitude"
        ,"alarmType"
        ,"alarm_address"
        ,"appointmentFlag"
        ,"avgOrderCount"
        ,"avgScore"
        ,"bean"
        ,"bgColor"
        ,"calculaTimeAmount"
        ,"callName"
        ,"carBrandName"
        ,"carColorName"
        ,"carId"
        ,"carModelName"
        ,"carName"
        ,"carpoolFlag"
        ,"city"
        ,"cityCodeFrom"
        ,"cityCodeTo"
        ,"cityNameFrom"
        ,"cityNameTo"
        ,"className"
        ,"clientIP"
        ,"clientType"
        ,"coerce"
        ,"companyId"
        ,"companyName"
        ,"companySource"
        ,"consumeTime"
        ,"containKilometer"
        ,"containMinute"
        ,"content"
        ,"couponId"
        ,"crc"
        ,"createTime"
        ,"delFlag"
        ,"destinationAddress"
        ,"destinationRoad"
        ,"discountAmount"
        ,"dispatchType"
        ,"distance"
        ,"distanceAmount"
        ,"distanceTraveled"
        ,"driverHeader"
        ,"driverId"
        ,"driverInfoBean"
        ,"driverName"
        ,"driverPhone"
        ,"driverTelephone"
        ,"duration"
        ,"durationTraveled"
        ,"earlyTime"
        ,"endCityName"
        ,"endId"
        ,"endLat"
        ,"endLatitude"
        ,"endLng"
        ,"endLongitude"
        ,"endName"
        ,"endTime"
        ,"error"
        ,"estimateAmount"
        ,"feeList"
        ,"filePath"
        ,"hvalue"
        ,"id"
        ,"ifPd"
        ,"imageUrl"
        ,"img"
        ,"imgUrl"
        ,"invoicebean"
        ,"itemId"
        ,"itemName"
        ,"itemsList"
        ,"laterTime"
        ,"latitude"
        ,"left"
        ,"licensePlateNo"
        ,"load"
        ,"loc"
        ,"loginId"
        ,"longitude"
        ,"memberCancelTime"
        ,"memberCouponId"
        ,"memberId"
        ,"memberName"
        ,"memberNum"
        ,"memberPhone"
        ,"mobileType"
        ,"model"
        ,"msg"
        ,"offsetFee"
        ,"orderBean"
        ,"orderDistance"
        ,"orderDriverDo"
        ,"orderEndTime"
        ,"orderFee"
        ,"orderId"
        ,"orderMembers"
        ,"orderNo"
        ,"orderParams"
        ,"orderPhone"
        ,"orderRemark"
        ,"orderSource"
        ,"orderStartTime"
        ,"orderStatus"
        ,"orderTime"
        ,"orientation"
        ,"otherCharges"
        ,"paymentType"
        ,"pdFlag"
        ,"peoples"
        ,"personBean"
        ,"poi"
        ,"price"
        ,"queryWord"
        ,"reServe"
        ,"reServeDate"
        ,"realAmount"
        ,"realDistance"
        ,"remark"
        ,"remarks"
        ,"remoteAmount"
        ,"reservationAddress"
        ,"reservationRoad"
        ,"reservationTime"
        ,"right"
        ,"rightTv"
        ,"roadToll"
        ,"seatNum"
        ,"serviceItem"
        ,"serviceItemName"
        ,"serviceName"
        ,"serviceScore"
        ,"serviceType"
        ,"speed"
        ,"splineId"
        ,"startCityName"
        ,"startId"
        ,"startLat"
        ,"startLatitude"
        ,"startLng"
        ,"startLongitude"
        ,"startName"
        ,"startTime"
        ,"startingAmount"
        ,"status"
        ,"takeMessages"
        ,"takeTaxi"
        ,"time"
        ,"tip"
        ,"title"
        ,"titleIcon"
        ,"totalFee"
        ,"tripFlag"
        ,"tripSource"
        ,"tripType"
        ,"type"
        ,"ucarRemainNum"
        ,"updateTime"
        ,"userType"
        ,"version"
        ,"versionNo"
        ,"viewModel"
        ,"viewmode"
        ,"viewmodel"
        ,"waitTime"
        ,"waitingDistance"
        ,"waitingFee"
        ,"waitingTime"
      };
  }
}
