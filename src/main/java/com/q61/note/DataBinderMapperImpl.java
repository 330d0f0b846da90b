/*
 * Maps Android layout resources to the data binding classes that wrap them, as the androidx
 * DataBinderMapper for this module. A layout resource id is first turned into a dense internal id
 * from 1 to 69 through INTERNAL_LAYOUT_ID_LOOKUP. That internal id picks one of two switch methods
 * by blocks of fifty. The chosen case checks the root view's tag against a fixed string before it
 * constructs the matching BindingImpl. An unknown layout id yields null, while a missing or
 * mismatched tag throws. Two holder classes supply the reverse tag-to-layout map and the names of
 * binding variable ids, and collectDependencies adds the base adapters mapper.
 */
package com.q61.note;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.q61.note.databinding.AccountItemABindingImpl;
import com.q61.note.databinding.AccountItemDbBindingImpl;
import com.q61.note.databinding.ActivityAddTodayBindingImpl;
import com.q61.note.databinding.ActivityCalendarBindingImpl;
import com.q61.note.databinding.ActivityCategoriesBindingImpl;
import com.q61.note.databinding.ActivityCustomBindingImpl;
import com.q61.note.databinding.ActivityCustomizeBindingImpl;
import com.q61.note.databinding.ActivityDashboardBindingImpl;
import com.q61.note.databinding.ActivityDashboardxBindingImpl;
import com.q61.note.databinding.ActivityDataTermsBindingImpl;
import com.q61.note.databinding.ActivityEditAccountBindingImpl;
import com.q61.note.databinding.ActivityEditBoardBindingImpl;
import com.q61.note.databinding.ActivityEditChecklistBindingImpl;
import com.q61.note.databinding.ActivityEditCountdownBindingImpl;
import com.q61.note.databinding.ActivityEditNoteBindingImpl;
import com.q61.note.databinding.ActivityExportBindingImpl;
import com.q61.note.databinding.ActivityGoogledriveBindingImpl;
import com.q61.note.databinding.ActivityIntroCustomBindingImpl;
import com.q61.note.databinding.ActivityLocalBindingImpl;
import com.q61.note.databinding.ActivityMoreBindingImpl;
import com.q61.note.databinding.ActivityPremiumBindingImpl;
import com.q61.note.databinding.ActivityWidgetConfigureBindingImpl;
import com.q61.note.databinding.ActivityWidgetCustomizeBindingImpl;
import com.q61.note.databinding.BgColorItemABindingImpl;
import com.q61.note.databinding.BgItemBindingImpl;
import com.q61.note.databinding.BgItemBlockBindingImpl;
import com.q61.note.databinding.BlockBgBindingImpl;
import com.q61.note.databinding.BlockColorBindingImpl;
import com.q61.note.databinding.BlockColorItemBindingImpl;
import com.q61.note.databinding.BlockLayoutBindingImpl;
import com.q61.note.databinding.BlockRecurringBindingImpl;
import com.q61.note.databinding.BlockReminderBindingImpl;
import com.q61.note.databinding.BlockTodayLayoutBindingImpl;
import com.q61.note.databinding.BoardItemAb2BindingImpl;
import com.q61.note.databinding.BoardItemAbBindingImpl;
import com.q61.note.databinding.CategoryListBindingImpl;
import com.q61.note.databinding.CustomFontItemBindingImpl;
import com.q61.note.databinding.CustomFragBackgroundsBindingImpl;
import com.q61.note.databinding.CustomFragColorsBindingImpl;
import com.q61.note.databinding.CustomFragFontsBindingImpl;
import com.q61.note.databinding.CustomItemBindingImpl;
import com.q61.note.databinding.CustomThemeItemBindingImpl;
import com.q61.note.databinding.DbStepBindingImpl;
import com.q61.note.databinding.FontItemBindingImpl;
import com.q61.note.databinding.FragMoreBindingImpl;
import com.q61.note.databinding.FragSubtagBindingImpl;
import com.q61.note.databinding.FragTagBindingImpl;
import com.q61.note.databinding.GdItemBindingImpl;
import com.q61.note.databinding.ImageDisplayFragBindingImpl;
import com.q61.note.databinding.ImageLayoutBindingImpl;
import com.q61.note.databinding.IntroBindingImpl;
import com.q61.note.databinding.ItemNoteDbBindingImpl;
import com.q61.note.databinding.MainCategoryListBindingImpl;
import com.q61.note.databinding.PpLayoutBindingImpl;
import com.q61.note.databinding.PremiumMainBindingImpl;
import com.q61.note.databinding.RecorderFragmentBindingImpl;
import com.q61.note.databinding.RecordsAdapterItemBindingImpl;
import com.q61.note.databinding.RecordsItemBindingImpl;
import com.q61.note.databinding.RecordsRvBindingImpl;
import com.q61.note.databinding.StepAgendaBindingImpl;
import com.q61.note.databinding.StepAgendaCompleteBindingImpl;
import com.q61.note.databinding.StepBindingImpl;
import com.q61.note.databinding.StepCompleteBindingImpl;
import com.q61.note.databinding.StyleItemBindingImpl;
import com.q61.note.databinding.TagListBindingImpl;
import com.q61.note.databinding.ThemeItemBindingImpl;
import com.q61.note.databinding.WidgetAccountItemBindingImpl;
import com.q61.note.databinding.WidgetBlockLayoutBindingImpl;
import com.q61.note.databinding.WidgetBoardItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookups are static and built in static initializers, so instances hold no state of their
 * own. The class keeps three tables in step: the LAYOUT_ constants with their switch cases,
 * INTERNAL_LAYOUT_ID_LOOKUP keyed by R.layout ids, and InnerLayoutIdLookup keyed by tag strings.
 * Adding a layout means touching all three; otherwise getDataBinder and getLayoutId will disagree
 * about it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles internal ids 1 through 50, the first block chosen by getDataBinder. For each id it
   * compares the view's tag to the one string that layout carries, and on a match it builds the
   * matching binding. A tag naming anything else, including a tag object that is not a String,
   * throws IllegalArgumentException with the received tag in the message, so the view is never
   * bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case is a braced block that always leaves by return or throw, so no layout falls
    // through into the next one even without break statements.
    switch(internalId) {
      case  LAYOUT_ACCOUNTITEMA: {
        // The literal is the receiver of equals, so a null tag would give false and reach the
        // throw rather than a NullPointerException; getDataBinder has already rejected null before
        // calling here. Example: the tag "layout/account_item_a_0" builds AccountItemABindingImpl,
        // while "layout/account_item_db_0" arriving under this id throws.
        if ("layout/account_item_a_0".equals(tag)) {
          return new AccountItemABindingImpl(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix, then
        // appends the received tag, so a log line shows both the expected layout and what the view
        // actually carried.
        throw new IllegalArgumentException("The tag for account_item_a is invalid. Received: " + tag);
      }
      // account_item_a and account_item_db are separate layouts with separate ids, 1 and 2, and
      // each case accepts only its own tag.
      case  LAYOUT_ACCOUNTITEMDB: {
        if ("layout/account_item_db_0".equals(tag)) {
          return new AccountItemDbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_item_db is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTODAY: {
        if ("layout/activity_add_today_0".equals(tag)) {
          return new ActivityAddTodayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_today is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDAR: {
        if ("layout/activity_calendar_0".equals(tag)) {
          return new ActivityCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORIES: {
        if ("layout/activity_categories_0".equals(tag)) {
          return new ActivityCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOM: {
        if ("layout/activity_custom_0".equals(tag)) {
          return new ActivityCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMIZE: {
        if ("layout/activity_customize_0".equals(tag)) {
          return new ActivityCustomizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customize is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      // This id (9) is distinct from LAYOUT_ACTIVITYDASHBOARD (8), although the names differ only
      // by the trailing x. The tags differ as well, so a view from one of these layouts cannot be
      // bound as the other.
      case  LAYOUT_ACTIVITYDASHBOARDX: {
        if ("layout/activity_dashboardx_0".equals(tag)) {
          return new ActivityDashboardxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboardx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATATERMS: {
        if ("layout/activity_data_terms_0".equals(tag)) {
          return new ActivityDataTermsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITACCOUNT: {
        if ("layout/activity_edit_account_0".equals(tag)) {
          return new ActivityEditAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITBOARD: {
        if ("layout/activity_edit_board_0".equals(tag)) {
          return new ActivityEditBoardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCHECKLIST: {
        if ("layout/activity_edit_checklist_0".equals(tag)) {
          return new ActivityEditChecklistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCOUNTDOWN: {
        if ("layout/activity_edit_countdown_0".equals(tag)) {
          return new ActivityEditCountdownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNOTE: {
        if ("layout/activity_edit_note_0".equals(tag)) {
          return new ActivityEditNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPORT: {
        if ("layout/activity_export_0".equals(tag)) {
          return new ActivityExportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOGLEDRIVE: {
        if ("layout/activity_googledrive_0".equals(tag)) {
          return new ActivityGoogledriveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_googledrive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTROCUSTOM: {
        if ("layout/activity_intro_custom_0".equals(tag)) {
          return new ActivityIntroCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCAL: {
        if ("layout/activity_local_0".equals(tag)) {
          return new ActivityLocalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_local is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORE: {
        if ("layout/activity_more_0".equals(tag)) {
          return new ActivityMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUM: {
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIDGETCONFIGURE: {
        if ("layout/activity_widget_configure_0".equals(tag)) {
          return new ActivityWidgetConfigureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_configure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIDGETCUSTOMIZE: {
        if ("layout/activity_widget_customize_0".equals(tag)) {
          return new ActivityWidgetCustomizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_customize is invalid. Received: " + tag);
      }
      case  LAYOUT_BGCOLORITEMA: {
        if ("layout/bg_color_item_a_0".equals(tag)) {
          return new BgColorItemABindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bg_color_item_a is invalid. Received: " + tag);
      }
      case  LAYOUT_BGITEM: {
        if ("layout/bg_item_0".equals(tag)) {
          return new BgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BGITEMBLOCK: {
        if ("layout/bg_item_block_0".equals(tag)) {
          return new BgItemBlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bg_item_block is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKBG: {
        if ("layout/block_bg_0".equals(tag)) {
          return new BlockBgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCOLOR: {
        if ("layout/block_color_0".equals(tag)) {
          return new BlockColorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_color is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCOLORITEM: {
        if ("layout/block_color_item_0".equals(tag)) {
          return new BlockColorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_color_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKLAYOUT: {
        if ("layout/block_layout_0".equals(tag)) {
          return new BlockLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKRECURRING: {
        if ("layout/block_recurring_0".equals(tag)) {
          return new BlockRecurringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_recurring is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKREMINDER: {
        if ("layout/block_reminder_0".equals(tag)) {
          return new BlockReminderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKTODAYLAYOUT: {
        if ("layout/block_today_layout_0".equals(tag)) {
          return new BlockTodayLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_today_layout is invalid. Received: " + tag);
      }
      // board_item_ab and board_item_ab2 sit at ids 34 and 35 and are told apart only by their
      // exact tags. Because equals matches the whole string, "layout/board_item_ab2_0" does not
      // satisfy the board_item_ab case.
      case  LAYOUT_BOARDITEMAB: {
        if ("layout/board_item_ab_0".equals(tag)) {
          return new BoardItemAbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for board_item_ab is invalid. Received: " + tag);
      }
      case  LAYOUT_BOARDITEMAB2: {
        if ("layout/board_item_ab2_0".equals(tag)) {
          return new BoardItemAb2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for board_item_ab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLIST: {
        if ("layout/category_list_0".equals(tag)) {
          return new CategoryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMFONTITEM: {
        if ("layout/custom_font_item_0".equals(tag)) {
          return new CustomFontItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_font_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMFRAGBACKGROUNDS: {
        if ("layout/custom_frag_backgrounds_0".equals(tag)) {
          return new CustomFragBackgroundsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_frag_backgrounds is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMFRAGCOLORS: {
        if ("layout/custom_frag_colors_0".equals(tag)) {
          return new CustomFragColorsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_frag_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMFRAGFONTS: {
        if ("layout/custom_frag_fonts_0".equals(tag)) {
          return new CustomFragFontsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_frag_fonts is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMITEM: {
        if ("layout/custom_item_0".equals(tag)) {
          return new CustomItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTHEMEITEM: {
        if ("layout/custom_theme_item_0".equals(tag)) {
          return new CustomThemeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_theme_item is invalid. Received: " + tag);
      }
      // db_step (43) and step (60) fall in different blocks, so their checks live in different
      // methods, even though both tags end in "step_0". Comparing the whole string with equals
      // keeps them apart.
      case  LAYOUT_DBSTEP: {
        if ("layout/db_step_0".equals(tag)) {
          return new DbStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for db_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FONTITEM: {
        if ("layout/font_item_0".equals(tag)) {
          return new FontItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for font_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMORE: {
        if ("layout/frag_more_0".equals(tag)) {
          return new FragMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSUBTAG: {
        if ("layout/frag_subtag_0".equals(tag)) {
          return new FragSubtagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_subtag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTAG: {
        if ("layout/frag_tag_0".equals(tag)) {
          return new FragTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_GDITEM: {
        if ("layout/gd_item_0".equals(tag)) {
          return new GdItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gd_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEDISPLAYFRAG: {
        if ("layout/image_display_frag_0".equals(tag)) {
          return new ImageDisplayFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_display_frag is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case in this block. (50 - 1) / 50 is 0, so it routes here,
      // while 51 routes to internalGetViewDataBinding1.
      case  LAYOUT_IMAGELAYOUT: {
        if ("layout/image_layout_0".equals(tag)) {
          return new ImageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_layout is invalid. Received: " + tag);
      }
    }
    // This line runs only when internalId has no case in the switch above. getDataBinder passes
    // only ids 1 to 50 here, and each of them has a case, so that caller never reaches it. The
    // line still gives the method a defined result for any other id.
    return null;
  }

  /**
   * Handles internal ids 51 through 69, the second block, with the same tag check and the same
   * per-layout exception as internalGetViewDataBinding0. The block arithmetic in getDataBinder
   * keeps sending ids here up to 100 before it would pick a third block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51 is the first id of this block, since (51 - 1) / 50 gives 1.
      case  LAYOUT_INTRO: {
        if ("layout/intro_0".equals(tag)) {
          return new IntroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTEDB: {
        if ("layout/item_note_db_0".equals(tag)) {
          return new ItemNoteDbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_note_db is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINCATEGORYLIST: {
        if ("layout/main_category_list_0".equals(tag)) {
          return new MainCategoryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PPLAYOUT: {
        if ("layout/pp_layout_0".equals(tag)) {
          return new PpLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pp_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMMAIN: {
        if ("layout/premium_main_0".equals(tag)) {
          return new PremiumMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for premium_main is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDERFRAGMENT: {
        if ("layout/recorder_fragment_0".equals(tag)) {
          return new RecorderFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recorder_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDSADAPTERITEM: {
        if ("layout/records_adapter_item_0".equals(tag)) {
          return new RecordsAdapterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for records_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDSITEM: {
        if ("layout/records_item_0".equals(tag)) {
          return new RecordsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for records_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDSRV: {
        if ("layout/records_rv_0".equals(tag)) {
          return new RecordsRvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for records_rv is invalid. Received: " + tag);
      }
      // The step layout's tag is "layout/step_0", which equals only itself. Tags such as
      // "layout/step_agenda_0" or "layout/step_complete_0" belong to the neighbouring cases 61 and
      // 63 and are rejected here.
      case  LAYOUT_STEP: {
        if ("layout/step_0".equals(tag)) {
          return new StepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for step is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPAGENDA: {
        if ("layout/step_agenda_0".equals(tag)) {
          return new StepAgendaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for step_agenda is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPAGENDACOMPLETE: {
        if ("layout/step_agenda_complete_0".equals(tag)) {
          return new StepAgendaCompleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for step_agenda_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPCOMPLETE: {
        if ("layout/step_complete_0".equals(tag)) {
          return new StepCompleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for step_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_STYLEITEM: {
        if ("layout/style_item_0".equals(tag)) {
          return new StyleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for style_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGLIST: {
        if ("layout/tag_list_0".equals(tag)) {
          return new TagListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMEITEM: {
        if ("layout/theme_item_0".equals(tag)) {
          return new ThemeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for theme_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETACCOUNTITEM: {
        if ("layout/widget_account_item_0".equals(tag)) {
          return new WidgetAccountItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBLOCKLAYOUT: {
        if ("layout/widget_block_layout_0".equals(tag)) {
          return new WidgetBlockLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_block_layout is invalid. Received: " + tag);
      }
      // Internal id 69 is the highest in use. (69 - 1) / 50 is 1, so it still routes to this
      // method.
      case  LAYOUT_WIDGETBOARDITEM: {
        if ("layout/widget_board_item_0".equals(tag)) {
          return new WidgetBoardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_board_item is invalid. Received: " + tag);
      }
    }
    // This plays the same role as the fallback in internalGetViewDataBinding0. getDataBinder sends
    // only ids 51 to 69 here, each with a case, so this line is not reached from that caller.
    return null;
  }

  /**
   * Internal ids start at 1 because INTERNAL_LAYOUT_ID_LOOKUP returns 0 for a missing key, and
   * getDataBinder treats any internalId of 0 or less as unknown. A layout given id 0 here could
   * never be reached.
   */
  private static final int LAYOUT_ACCOUNTITEMA = 1;

  private static final int LAYOUT_ACCOUNTITEMDB = 2;

  private static final int LAYOUT_ACTIVITYADDTODAY = 3;

  private static final int LAYOUT_ACTIVITYCALENDAR = 4;

  private static final int LAYOUT_ACTIVITYCATEGORIES = 5;

  private static final int LAYOUT_ACTIVITYCUSTOM = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMIZE = 7;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 8;

  private static final int LAYOUT_ACTIVITYDASHBOARDX = 9;

  private static final int LAYOUT_ACTIVITYDATATERMS = 10;

  private static final int LAYOUT_ACTIVITYEDITACCOUNT = 11;

  private static final int LAYOUT_ACTIVITYEDITBOARD = 12;

  private static final int LAYOUT_ACTIVITYEDITCHECKLIST = 13;

  private static final int LAYOUT_ACTIVITYEDITCOUNTDOWN = 14;

  private static final int LAYOUT_ACTIVITYEDITNOTE = 15;

  private static final int LAYOUT_ACTIVITYEXPORT = 16;

  private static final int LAYOUT_ACTIVITYGOOGLEDRIVE = 17;

  private static final int LAYOUT_ACTIVITYINTROCUSTOM = 18;

  private static final int LAYOUT_ACTIVITYLOCAL = 19;

  private static final int LAYOUT_ACTIVITYMORE = 20;

  private static final int LAYOUT_ACTIVITYPREMIUM = 21;

  private static final int LAYOUT_ACTIVITYWIDGETCONFIGURE = 22;

  private static final int LAYOUT_ACTIVITYWIDGETCUSTOMIZE = 23;

  private static final int LAYOUT_BGCOLORITEMA = 24;

  private static final int LAYOUT_BGITEM = 25;

  private static final int LAYOUT_BGITEMBLOCK = 26;

  private static final int LAYOUT_BLOCKBG = 27;

  private static final int LAYOUT_BLOCKCOLOR = 28;

  private static final int LAYOUT_BLOCKCOLORITEM = 29;

  private static final int LAYOUT_BLOCKLAYOUT = 30;

  private static final int LAYOUT_BLOCKRECURRING = 31;

  private static final int LAYOUT_BLOCKREMINDER = 32;

  private static final int LAYOUT_BLOCKTODAYLAYOUT = 33;

  private static final int LAYOUT_BOARDITEMAB = 34;

  private static final int LAYOUT_BOARDITEMAB2 = 35;

  private static final int LAYOUT_CATEGORYLIST = 36;

  private static final int LAYOUT_CUSTOMFONTITEM = 37;

  private static final int LAYOUT_CUSTOMFRAGBACKGROUNDS = 38;

  private static final int LAYOUT_CUSTOMFRAGCOLORS = 39;

  private static final int LAYOUT_CUSTOMFRAGFONTS = 40;

  private static final int LAYOUT_CUSTOMITEM = 41;

  private static final int LAYOUT_CUSTOMTHEMEITEM = 42;

  private static final int LAYOUT_DBSTEP = 43;

  private static final int LAYOUT_FONTITEM = 44;

  private static final int LAYOUT_FRAGMORE = 45;

  private static final int LAYOUT_FRAGSUBTAG = 46;

  private static final int LAYOUT_FRAGTAG = 47;

  private static final int LAYOUT_GDITEM = 48;

  private static final int LAYOUT_IMAGEDISPLAYFRAG = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0. The blocks split at multiples of
   * fifty, so ids 1 to 50 form block 0.
   */
  private static final int LAYOUT_IMAGELAYOUT = 50;

  /**
   * 51 opens block 1. The ids are consecutive and in the same order as the switch cases, but
   * routing depends only on their values, not on that order.
   */
  private static final int LAYOUT_INTRO = 51;

  private static final int LAYOUT_ITEMNOTEDB = 52;

  private static final int LAYOUT_MAINCATEGORYLIST = 53;

  private static final int LAYOUT_PPLAYOUT = 54;

  private static final int LAYOUT_PREMIUMMAIN = 55;

  private static final int LAYOUT_RECORDERFRAGMENT = 56;

  private static final int LAYOUT_RECORDSADAPTERITEM = 57;

  private static final int LAYOUT_RECORDSITEM = 58;

  private static final int LAYOUT_RECORDSRV = 59;

  private static final int LAYOUT_STEP = 60;

  private static final int LAYOUT_STEPAGENDA = 61;

  private static final int LAYOUT_STEPAGENDACOMPLETE = 62;

  private static final int LAYOUT_STEPCOMPLETE = 63;

  private static final int LAYOUT_STYLEITEM = 64;

  private static final int LAYOUT_TAGLIST = 65;

  private static final int LAYOUT_THEMEITEM = 66;

  private static final int LAYOUT_WIDGETACCOUNTITEM = 67;

  private static final int LAYOUT_WIDGETBLOCKLAYOUT = 68;

  /**
   * 69 is the highest id, and it matches the capacity 69 given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys. A new layout numbered 70 to 100 would still route to
   * internalGetViewDataBinding1. One numbered 101 would give (101 - 1) / 50 = 2, which
   * getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_WIDGETBOARDITEM = 69;

  /**
   * Translates R.layout resource ids, which are large and scattered integers, into the dense ids 1
   * to 69 above. SparseIntArray stores int keys and values without boxing. Its get returns 0 for
   * any key it does not hold, and getDataBinder relies on that 0 to spot layouts outside this
   * table. The initial capacity 69 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // This table is filled once, when the class is initialized, before any instance method can
    // run. Each put pairs one layout resource with its LAYOUT_ constant. A duplicate key would
    // overwrite the earlier value, and a layout missing from this table makes getDataBinder return
    // null for it even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_a, LAYOUT_ACCOUNTITEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_db, LAYOUT_ACCOUNTITEMDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_today, LAYOUT_ACTIVITYADDTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories, LAYOUT_ACTIVITYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom, LAYOUT_ACTIVITYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize, LAYOUT_ACTIVITYCUSTOMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboardx, LAYOUT_ACTIVITYDASHBOARDX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_terms, LAYOUT_ACTIVITYDATATERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_account, LAYOUT_ACTIVITYEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_board, LAYOUT_ACTIVITYEDITBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_checklist, LAYOUT_ACTIVITYEDITCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_countdown, LAYOUT_ACTIVITYEDITCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_note, LAYOUT_ACTIVITYEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_googledrive, LAYOUT_ACTIVITYGOOGLEDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_custom, LAYOUT_ACTIVITYINTROCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local, LAYOUT_ACTIVITYLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_configure, LAYOUT_ACTIVITYWIDGETCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_customize, LAYOUT_ACTIVITYWIDGETCUSTOMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg_color_item_a, LAYOUT_BGCOLORITEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg_item, LAYOUT_BGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg_item_block, LAYOUT_BGITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_bg, LAYOUT_BLOCKBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_color, LAYOUT_BLOCKCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_color_item, LAYOUT_BLOCKCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_layout, LAYOUT_BLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_recurring, LAYOUT_BLOCKRECURRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_reminder, LAYOUT_BLOCKREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_today_layout, LAYOUT_BLOCKTODAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.board_item_ab, LAYOUT_BOARDITEMAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.board_item_ab2, LAYOUT_BOARDITEMAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list, LAYOUT_CATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_font_item, LAYOUT_CUSTOMFONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_frag_backgrounds, LAYOUT_CUSTOMFRAGBACKGROUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_frag_colors, LAYOUT_CUSTOMFRAGCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_frag_fonts, LAYOUT_CUSTOMFRAGFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_item, LAYOUT_CUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_theme_item, LAYOUT_CUSTOMTHEMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_step, LAYOUT_DBSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.font_item, LAYOUT_FONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_more, LAYOUT_FRAGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_subtag, LAYOUT_FRAGSUBTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tag, LAYOUT_FRAGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gd_item, LAYOUT_GDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_display_frag, LAYOUT_IMAGEDISPLAYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_layout, LAYOUT_IMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro, LAYOUT_INTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_db, LAYOUT_ITEMNOTEDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_category_list, LAYOUT_MAINCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pp_layout, LAYOUT_PPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_main, LAYOUT_PREMIUMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recorder_fragment, LAYOUT_RECORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.records_adapter_item, LAYOUT_RECORDSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.records_item, LAYOUT_RECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.records_rv, LAYOUT_RECORDSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step, LAYOUT_STEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_agenda, LAYOUT_STEPAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_agenda_complete, LAYOUT_STEPAGENDACOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_complete, LAYOUT_STEPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.style_item, LAYOUT_STYLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_list, LAYOUT_TAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_item, LAYOUT_THEMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_account_item, LAYOUT_WIDGETACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_block_layout, LAYOUT_WIDGETBLOCKLAYOUT);
    // This is the last of 69 entries. The puts follow the order of the constants, but
    // SparseIntArray keeps its keys sorted, so the order here has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_board_item, LAYOUT_WIDGETBOARDITEM);
  }

  /**
   * Binds a single root view in five steps. It rejects a non-positive layout id, translates the id
   * to an internal id, and returns null for one that is unknown. It then requires a tag and picks
   * a block by (internalId - 1) / 50, where that block's switch checks the tag and constructs the
   * binding. Null here means this mapper does not know the layout, which is kept apart from the
   * exceptions thrown for a bad tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Starting at 0 means a layoutId of 0 or below skips the lookup and falls into the unknown
    // case below.
    int internalId = 0;
    // This guard keeps 0 and negative values out of the lookup, so they count as unknown without a
    // table query.
    if(layoutId > 0) {
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    }
    // Covers two cases: a non-positive layoutId, and a layoutId the table does not hold, for which
    // SparseIntArray.get returned its default 0.
    if(internalId <= 0) {
      return null;
    }
    // The tag is read only after the layout is known to this mapper. An untagged view whose layout
    // is not in the table therefore yields null instead of an exception.
    Object tag = view.getTag();
    // A known layout whose root view carries no tag cannot be matched to a BindingImpl, so this
    // throws instead of returning null as for an unknown layout.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Integer division groups the ids into blocks of fifty. Worked through: internalId 1 gives 0 /
    // 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 69 gives 68 / 50 = 1. So ids 1 to 50
    // go to the first method and 51 to 69 go to the second.
    switch((internalId - 1) / 50) {
      case 0: {
        return internalGetViewDataBinding0(bindingComponent, view, internalId, tag);
      }
      case 1: {
        return internalGetViewDataBinding1(bindingComponent, view, internalId, tag);
      }
    }
    // Reached only if the block number is neither 0 nor 1, which needs an internal id above 100.
    // With the current ids 1 to 69 this cannot happen.
    return null;
  }

  /**
   * Variant for bindings whose root is several views. It performs the same layout lookup and the
   * same tag requirement as the single-view getDataBinder, using the first view's tag, but it
   * never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: the value stays 0 for a non-positive id and
    // for a layout the table does not hold.
    int internalId = 0;
    if(layoutId > 0) {
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    }
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is checked, and the other views are not read. An untagged first
    // view of a known layout still throws, even though the method would return null afterwards, so
    // callers get the same tag error as with a single view.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout here is bound from multiple root views
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using InnerLayoutIdLookup. A null or
   * unrecognised tag gives 0, the value the rest of this class uses for unknown. Example:
   * "layout/intro_0" returns R.layout.intro, and passing that id to getDataBinder leads to
   * internal id 51 and IntroBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null for it, which also ends as 0. This check
    // only skips the map access, and with it the holder's initialization, when the tag is null.
    if(tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that holder class and fills
    // its 69 entries. The map is therefore built on the first call with a non-null tag, not
    // before.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, and unboxing happens only on the non-null branch. An absent
    // key therefore returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only ids 0 and 1 are
   * registered, giving "_all" and "bvmToday". Any other id returns null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback is applied, so callers receive null for an unknown id, unlike getLayoutId, which
    // maps misses to 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Each call returns a new list holding
   * one new base adapters mapper, so the caller may keep or change the list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because it shares the simple name DataBinderMapperImpl
    // with this class, and an import of it would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id names. As a nested static class it is initialized by the JVM
   * only when sKeys is first read, in convertBrIdToString, and that class initialization runs at
   * most once.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 equals the number of entries. SparseArray grows if more are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is registered under "_all", and id 1 is the only other entry in this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "bvmToday");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is filled
   * once, on first access, when the JVM initializes the class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 69 makes HashMap size its table to 128 buckets, with a resize
     * threshold of 96 at the default load factor. The 69 puts below therefore never trigger a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key is "layout/" followed by the layout name and then "_0", the same string the
      // switch cases compare against the view tag. A key spelled differently here from its case
      // would make getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/account_item_a_0", com.q61.note.R.layout.account_item_a);
      sKeys.put("layout/account_item_db_0", com.q61.note.R.layout.account_item_db);
      sKeys.put("layout/activity_add_today_0", com.q61.note.R.layout.activity_add_today);
      sKeys.put("layout/activity_calendar_0", com.q61.note.R.layout.activity_calendar);
      sKeys.put("layout/activity_categories_0", com.q61.note.R.layout.activity_categories);
      sKeys.put("layout/activity_custom_0", com.q61.note.R.layout.activity_custom);
      sKeys.put("layout/activity_customize_0", com.q61.note.R.layout.activity_customize);
      sKeys.put("layout/activity_dashboard_0", com.q61.note.R.layout.activity_dashboard);
      sKeys.put("layout/activity_dashboardx_0", com.q61.note.R.layout.activity_dashboardx);
      sKeys.put("layout/activity_data_terms_0", com.q61.note.R.layout.activity_data_terms);
      sKeys.put("layout/activity_edit_account_0", com.q61.note.R.layout.activity_edit_account);
      sKeys.put("layout/activity_edit_board_0", com.q61.note.R.layout.activity_edit_board);
      sKeys.put("layout/activity_edit_checklist_0", com.q61.note.R.layout.activity_edit_checklist);
      sKeys.put("layout/activity_edit_countdown_0", com.q61.note.R.layout.activity_edit_countdown);
      sKeys.put("layout/activity_edit_note_0", com.q61.note.R.layout.activity_edit_note);
      sKeys.put("layout/activity_export_0", com.q61.note.R.layout.activity_export);
      sKeys.put("layout/activity_googledrive_0", com.q61.note.R.layout.activity_googledrive);
      sKeys.put("layout/activity_intro_custom_0", com.q61.note.R.layout.activity_intro_custom);
      sKeys.put("layout/activity_local_0", com.q61.note.R.layout.activity_local);
      sKeys.put("layout/activity_more_0", com.q61.note.R.layout.activity_more);
      sKeys.put("layout/activity_premium_0", com.q61.note.R.layout.activity_premium);
      sKeys.put("layout/activity_widget_configure_0", com.q61.note.R.layout.activity_widget_configure);
      sKeys.put("layout/activity_widget_customize_0", com.q61.note.R.layout.activity_widget_customize);
      sKeys.put("layout/bg_color_item_a_0", com.q61.note.R.layout.bg_color_item_a);
      sKeys.put("layout/bg_item_0", com.q61.note.R.layout.bg_item);
      sKeys.put("layout/bg_item_block_0", com.q61.note.R.layout.bg_item_block);
      sKeys.put("layout/block_bg_0", com.q61.note.R.layout.block_bg);
      sKeys.put("layout/block_color_0", com.q61.note.R.layout.block_color);
      sKeys.put("layout/block_color_item_0", com.q61.note.R.layout.block_color_item);
      sKeys.put("layout/block_layout_0", com.q61.note.R.layout.block_layout);
      sKeys.put("layout/block_recurring_0", com.q61.note.R.layout.block_recurring);
      sKeys.put("layout/block_reminder_0", com.q61.note.R.layout.block_reminder);
      sKeys.put("layout/block_today_layout_0", com.q61.note.R.layout.block_today_layout);
      sKeys.put("layout/board_item_ab_0", com.q61.note.R.layout.board_item_ab);
      sKeys.put("layout/board_item_ab2_0", com.q61.note.R.layout.board_item_ab2);
      sKeys.put("layout/category_list_0", com.q61.note.R.layout.category_list);
      sKeys.put("layout/custom_font_item_0", com.q61.note.R.layout.custom_font_item);
      sKeys.put("layout/custom_frag_backgrounds_0", com.q61.note.R.layout.custom_frag_backgrounds);
      sKeys.put("layout/custom_frag_colors_0", com.q61.note.R.layout.custom_frag_colors);
      sKeys.put("layout/custom_frag_fonts_0", com.q61.note.R.layout.custom_frag_fonts);
      sKeys.put("layout/custom_item_0", com.q61.note.R.layout.custom_item);
      sKeys.put("layout/custom_theme_item_0", com.q61.note.R.layout.custom_theme_item);
      sKeys.put("layout/db_step_0", com.q61.note.R.layout.db_step);
      sKeys.put("layout/font_item_0", com.q61.note.R.layout.font_item);
      sKeys.put("layout/frag_more_0", com.q61.note.R.layout.frag_more);
      sKeys.put("layout/frag_subtag_0", com.q61.note.R.layout.frag_subtag);
      sKeys.put("layout/frag_tag_0", com.q61.note.R.layout.frag_tag);
      sKeys.put("layout/gd_item_0", com.q61.note.R.layout.gd_item);
      sKeys.put("layout/image_display_frag_0", com.q61.note.R.layout.image_display_frag);
      sKeys.put("layout/image_layout_0", com.q61.note.R.layout.image_layout);
      sKeys.put("layout/intro_0", com.q61.note.R.layout.intro);
      sKeys.put("layout/item_note_db_0", com.q61.note.R.layout.item_note_db);
      sKeys.put("layout/main_category_list_0", com.q61.note.R.layout.main_category_list);
      sKeys.put("layout/pp_layout_0", com.q61.note.R.layout.pp_layout);
      sKeys.put("layout/premium_main_0", com.q61.note.R.layout.premium_main);
      sKeys.put("layout/recorder_fragment_0", com.q61.note.R.layout.recorder_fragment);
      sKeys.put("layout/records_adapter_item_0", com.q61.note.R.layout.records_adapter_item);
      sKeys.put("layout/records_item_0", com.q61.note.R.layout.records_item);
      sKeys.put("layout/records_rv_0", com.q61.note.R.layout.records_rv);
      sKeys.put("layout/step_0", com.q61.note.R.layout.step);
      sKeys.put("layout/step_agenda_0", com.q61.note.R.layout.step_agenda);
      sKeys.put("layout/step_agenda_complete_0", com.q61.note.R.layout.step_agenda_complete);
      sKeys.put("layout/step_complete_0", com.q61.note.R.layout.step_complete);
      sKeys.put("layout/style_item_0", com.q61.note.R.layout.style_item);
      sKeys.put("layout/tag_list_0", com.q61.note.R.layout.tag_list);
      sKeys.put("layout/theme_item_0", com.q61.note.R.layout.theme_item);
      sKeys.put("layout/widget_account_item_0", com.q61.note.R.layout.widget_account_item);
      sKeys.put("layout/widget_block_layout_0", com.q61.note.R.layout.widget_block_layout);
      // This is the last of 69 puts, one per layout, matching INTERNAL_LAYOUT_ID_LOOKUP entry for
      // entry. The keys are distinct, so no put overwrites an earlier one.
      sKeys.put("layout/widget_board_item_0", com.q61.note.R.layout.widget_board_item);
    }
  }
}
