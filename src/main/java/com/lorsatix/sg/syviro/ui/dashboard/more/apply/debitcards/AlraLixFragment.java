/*
 * Builds a screen whose title comes from the fragment arguments and whose two expandable cards and
 * two selection lists are filled from model lists built in code. setUpFragmentUI posts initUi with
 * a 20 ms delay, and initUi sets the title, then the preview card, the completion card and the two
 * lists, in that order and inside one try block. Each card is filled by handing models to a
 * CulPreviewBuilder and putting the returned view into the card. Each list gets its entries and a
 * listener that only logs. The checkBoxList and activity fields are written during setup and read
 * later by the click and back handlers.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.apply.debitcards;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.javaui.cul.cardselection.CardSelectionCheckBoxList;
import com.lorsatix.javaui.cul.empdetails.EmployeeDetailsRows;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.javaui.cul.utils.CulPreviewChildModel;
import com.lorsatix.javaui.cul.utils.CulPreviewParentModel;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.ui.components.DBSExpandableCard;

import app.ui2.CellType;
import app.ui2.CulPreviewBuilder;

import res.DrawableIds;
import res.ViewIds;
import res.LayoutIds;
import res.StringRes;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import navigation.FragmentHost;

import contract.ApplyPLWithoutCCCLInputForm1Contract;

/**
 * Screen with a preview card, a completion card and two selectable lists. Views and click handlers
 * are wired by AlraLixFragment_ViewBinding, and the lists are filled with fixed sample
 * data.
 */
public class AlraLixFragment extends AppBaseFragment<ApplyPLWithoutCCCLInputForm1Contract> implements AppView {

    @BindView(ViewIds.btn_navback_id)
    AppCompatImageView mBackButton;

    @BindView(ViewIds.tv_windowtitle_id)
    AppCompatTextView mWindowTitleId;

    @BindView(ViewIds.layout_empdetails_id)
    EmployeeDetailsRows mEmpDetailsRef;

    @BindView(ViewIds.cul_preview_expandable_card_preview_id)
    DBSExpandableCard mExpandablePreviewCard;

    @BindView(ViewIds.cul_preview_expandable_card_completion_id)
    DBSExpandableCard mExpandableCompletionCard;

    /**
     * Assigned twice during initUi, first to the custom checkbox list and then to the
     * single-selection list. After setup it therefore refers to the single-selection list, which
     * is the one getAllCheckedInfo queries.
     */
    public CardSelectionCheckBoxList checkBoxList;
    /**
     * Set in initUi from getActivity(), so it stays null until the delayed setup has run, and
     * until then onBackButtonPressed takes the superclass path.
     */
    public AppBaseActivity activity;

    /**
     * Wired to the btn_getchecked_info view by the binding class, not by an id in the annotation,
     * and asks whichever list checkBoxList last pointed to for its selected entries.
     */
    @OnClick
    public void getAllCheckedInfo() {
        checkBoxList.getAllSelectedCheckBoxInfo();
    }

    @OnClick
    public void goToBackScreen() {
        // Pops the top entry of this fragment's FragmentManager back stack. The nav-back button
        // calls it, and so does onBackButtonPressed.
        getFragmentManager().popBackStack();
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_apply_debitcard;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // Handler() with no argument posts to the calling thread's looper, so initUi runs on that
        // thread about 20 ms after this method returns rather than during it.
        new Handler().postDelayed(
                () -> initDelayed(view), 20);
    }

    private void initDelayed(final View view) {
        initUi(view);
    }


    private void initUi(final View view) {
        // An exception from any step below is logged and skips the remaining steps. For example,
        // null arguments make bundle.getString throw after the back icon and activity are set, so
        // no card or list is filled.
        try {
            Bundle bundle = getArguments();
            activity = (AppBaseActivity) getActivity();
            mBackButton.setImageResource(DrawableIds.ic_icon_back);
            // The title is looked up in the arguments under the key whose text is this string
            // resource, not under the resource id itself.
            mWindowTitleId.setText(bundle.getString(getString(StringRes.cul_apply_cards_optionselection_pagewindow_title_key)));
            setupPreviewCard();
            setupCompletionCard();
            setupCustomCheckBoxList(view);
            setupSingleSelectionList(view);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Builds a flat list of four cells, two image cells followed by two text cells, and lets
     * buildChildViews turn them into one view that becomes the completion card's container. Unlike
     * setupPreviewCard, no section models are involved.
     */
    public final void setupCompletionCard() {
        List<CulPreviewChildModel> list = new ArrayList<>();
        CulPreviewChildModel childModel = new CulPreviewChildModel("imageurl", "Acme Live Fresh Card", "");
        childModel.setTypeOfCell(CellType.CELL_TYPE_IMG);
        CulPreviewChildModel childModel2 = new CulPreviewChildModel("imageurl", "Acme Pelvetia", "");
        childModel2.setTypeOfCell(CellType.CELL_TYPE_IMG);
        CulPreviewChildModel childModel3 = new CulPreviewChildModel("Credit Card Reference No.", "MB4491834Y55", "");
        childModel3.setTypeOfCell(CellType.CELL_TYPE_TXT);
        CulPreviewChildModel childModel4 = new CulPreviewChildModel("Pelvetia Reference No.", "MB4491834Y55", "");
        childModel4.setTypeOfCell(CellType.CELL_TYPE_TXT);
        list.add(childModel);
        list.add(childModel2);
        list.add(childModel3);
        list.add(childModel4);

        CulPreviewBuilder builder = new CulPreviewBuilder();
        // Views are created with the application context. If the fragment was detached during the
        // 20 ms delay, getActivity() is null and the resulting exception is caught in initUi.
        View linearLayout = builder.buildChildViews(getActivity().getApplicationContext(), list);
        mExpandableCompletionCard.setContainer(linearLayout);

    }

    /**
     * Fills the custom checkbox list with three entries and attaches a listener whose three
     * callbacks only log the index and, for info taps, the image value.
     */
    public final void setupCustomCheckBoxList(View view) {
        // checkbox data to be passed
        List<CheckBoxModel> checkBoxData = new ArrayList<>();
        // i runs from 1 to 3 inclusive, so entry i sits at list position i - 1. For i = 2, the
        // text, image and info values all end in 2.
        for (int i = 1; i <= 3; i++) {
            CheckBoxModel checkBoxModel = new CheckBoxModel();
            checkBoxModel.setTvValue("Mobile Message A " + i);
            checkBoxModel.setImgUrl("Image" + i);
            checkBoxModel.setInfoIconUrl("https://www.google.com/?index=" + i);
            checkBoxData.add(checkBoxModel);
        }

        // passing data to be shown
        checkBoxList = view.findViewById(ViewIds.component_custom_checkbox_id);
        checkBoxList.setDataSource(checkBoxData);
        // Despite its name, this call registers a single listener that receives info-icon taps as
        // well as single- and multi-selection events.
        checkBoxList.setOnInfoIconSelection(new CardSelectionCheckBoxList.SelectionListener() {
            @Override
            public void onInfoIconSelection(int index, String imgurl) {
                Logger.debug("new-onInfoIconSelection-index==>%s", index + "<==");
                Logger.debug("new-onInfoIconSelection-imgurl==>%s", imgurl + "<==");

            }

            @Override
            public void onSingleCellSelection(int index, CheckBoxModel model) {
                Logger.debug("onSingleCellSelection-index==>%s", index + "<==");
            }

            @Override
            public void onMultiCellSelection(int index, CheckBoxModel model) {
                Logger.debug("onMultiCellSelection-index==>%s", index + "<==");
            }
        });
    }



    /**
     * Assembles five section models in display order and passes them to buildParentViews, whose
     * result becomes the preview card's container. Four sections hold three rows each, and the
     * fifth holds only document links.
     */
    public final void setupPreviewCard() {
        List<CulPreviewParentModel> culPreviewParentModelList = new ArrayList<>();

        // sec1
        CulPreviewParentModel culPreviewParentModel1 = new CulPreviewParentModel();
        CulPreviewChildModel childModel1 = new CulPreviewChildModel("A-Sec1Row1", "A-Sec1Row2", "A-Sec1Row3");
        CulPreviewChildModel childModel2 = new CulPreviewChildModel("B-Sec1Row1", "B-Sec1Row2", "B-Sec1Row3");
        CulPreviewChildModel childModel3 = new CulPreviewChildModel("C-Sec1Row1", "C-Sec1Row2", "C-Sec1Row3");
        List<CulPreviewChildModel> listOfChildModels1 = new ArrayList<>();
        listOfChildModels1.add(childModel1);
        listOfChildModels1.add(childModel2);
        listOfChildModels1.add(childModel3);
        // Sections 1 and 4 get an empty title, while sections 2 and 3 are titled.
        culPreviewParentModel1.setSectionTitle("");
        culPreviewParentModel1.setListOfChildModels(listOfChildModels1);


        // sec2
        CulPreviewParentModel culPreviewParentModel2 = new CulPreviewParentModel();
        // Some rows pass an empty third value, so rows in the same section can carry two or three
        // values.
        CulPreviewChildModel childModel4 = new CulPreviewChildModel("A-Sec2Row1", "A-Sec2Row2", "");
        CulPreviewChildModel childModel5 = new CulPreviewChildModel("B-Sec2Row1", "B-Sec2Row2", "B-Sec2Row3");
        CulPreviewChildModel childModel6 = new CulPreviewChildModel("C-Sec2Row1", "C-Sec2Row2", "C-Sec2Row3");
        List<CulPreviewChildModel> listOfChildModels2 = new ArrayList<>();
        listOfChildModels2.add(childModel4);
        listOfChildModels2.add(childModel5);
        listOfChildModels2.add(childModel6);
        culPreviewParentModel2.setSectionTitle("Section-2");
        culPreviewParentModel2.setListOfChildModels(listOfChildModels2);


        // sec3
        CulPreviewParentModel culPreviewParentModel3 = new CulPreviewParentModel();
        CulPreviewChildModel childModel7 = new CulPreviewChildModel("A-Sec3Row1", "A-Sec3Row2", "A-Sec3Row3");
        CulPreviewChildModel childModel8 = new CulPreviewChildModel("B-Sec3Row1", "B-Sec3Row2", "B-Sec3Row3");
        CulPreviewChildModel childModel9 = new CulPreviewChildModel("C-Sec3Row1", "C-Sec3Row2", "C-Sec3Row3");
        List<CulPreviewChildModel> listOfChildModels3 = new ArrayList<>();
        listOfChildModels3.add(childModel7);
        listOfChildModels3.add(childModel8);
        listOfChildModels3.add(childModel9);
        culPreviewParentModel3.setSectionTitle("Section-3");
        culPreviewParentModel3.setListOfChildModels(listOfChildModels3);


        // sec4
        CulPreviewParentModel culPreviewParentModel4 = new CulPreviewParentModel();
        CulPreviewChildModel childModel10 = new CulPreviewChildModel("A-Sec4Row1", "A-Sec4Row2", "");
        CulPreviewChildModel childModel11 = new CulPreviewChildModel("B-Sec4Row1", "B-Sec4Row2", "");
        CulPreviewChildModel childModel12 = new CulPreviewChildModel("C-Sec4Row1", "C-Sec4Row2", "C-Sec4Row3");
        List<CulPreviewChildModel> listOfChildModels4 = new ArrayList<>();
        listOfChildModels4.add(childModel10);
        listOfChildModels4.add(childModel11);
        listOfChildModels4.add(childModel12);
        culPreviewParentModel4.setSectionTitle("");
        culPreviewParentModel4.setListOfChildModels(listOfChildModels4);

        // documents
        CulPreviewParentModel culPreviewParentModel5 = new CulPreviewParentModel();
        culPreviewParentModel5.setSectionTitle("Uploaded Documents");
        List<String> links = new ArrayList<>();
        links.add("Abc.doc");
        links.add("Mno.doc");
        links.add("Pqrs.doc");
        links.add("Xyz.doc");
        // This section gets links instead of child rows, and a tap on one reports its name through
        // builder.linkListener.
        culPreviewParentModel5.setListOfLinks(links);


        culPreviewParentModelList.add(culPreviewParentModel1);
        culPreviewParentModelList.add(culPreviewParentModel2);
        culPreviewParentModelList.add(culPreviewParentModel3);
        culPreviewParentModelList.add(culPreviewParentModel4);
        culPreviewParentModelList.add(culPreviewParentModel5);

        // build
        CulPreviewBuilder builder = new CulPreviewBuilder();
        // Each link tap hands the link's name to logLinkName. The listener is placed on the
        // builder before the views are built.
        builder.linkListener = linkName -> logLinkName(linkName);
        View linearLayout = builder.buildParentViews(getActivity().getApplicationContext(), culPreviewParentModelList);
        mExpandablePreviewCard.setContainer(linearLayout);

    }

    /**
     * Being static, it needs no fragment instance, and it logs the name between ==> and <==
     * markers.
     */
    public static void logLinkName(String linkName) {
        Logger.debug("linkName==>%s", linkName + "<==");
    }


    /**
     * Uses the same three entries as setupCustomCheckBoxList but targets the single-selection
     * view, and its listener logs every field of the chosen model. Because it runs after
     * setupCustomCheckBoxList, it leaves checkBoxList pointing at this list.
     */
    public final void setupSingleSelectionList(View view) {
        // checkbox data to be passed
        List<CheckBoxModel> checkBoxData = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            CheckBoxModel checkBoxModel = new CheckBoxModel();
            checkBoxModel.setTvValue("Mobile Message A " + i);
            checkBoxModel.setImgUrl("Image" + i);
            checkBoxModel.setInfoIconUrl("https://www.google.com/?index=" + i);
            checkBoxData.add(checkBoxModel);
        }

        // passing data to be shown
        checkBoxList = view.findViewById(ViewIds.component_single_selection_cardselection_view_id);
        checkBoxList.setDataSource(checkBoxData);
        checkBoxList.setOnInfoIconSelection(new CardSelectionCheckBoxList.SelectionListener() {
            @Override
            public void onInfoIconSelection(int index, String imgurl) {
                Logger.debug("new-onInfoIconSelection-index==>%s", index + "<==");
                Logger.debug("new-onInfoIconSelection-imgurl==>%s", imgurl + "<==");
            }

            @Override
            public void onSingleCellSelection(int index, CheckBoxModel model) {
                Logger.debug("onSingleCellSelection==>%s", index + "<===");
                Logger.debug("1onSingleCellSelection==>%s", model.getImgUrl()+"<===");
                Logger.debug("2onSingleCellSelection==>%s", model.getInfoIconUrl()+"<===");
                Logger.debug("3onSingleCellSelection==>%s", model.getIsChecked()+"<===");
                Logger.debug("4onSingleCellSelection==>%s", model.getTvValue()+"<===");
            }

            @Override
            public void onMultiCellSelection(int index, CheckBoxModel model) {
                Logger.debug("onMultiCellSelection==>%s", index + "<===");

                Logger.debug("1onMultiCellSelection==>%s", model.getImgUrl()+"<===");
                Logger.debug("2onMultiCellSelection==>%s", model.getInfoIconUrl()+"<===");
                Logger.debug("3onMultiCellSelection==>%s", model.getIsChecked()+"<===");
                Logger.debug("4onMultiCellSelection==>%s", model.getTvValue()+"<===");
            }
        });
    }



    /**
     * Always reports the press as handled. If the stored activity is a FragmentHost, it pops this
     * fragment's back stack. Otherwise, including before initUi has set activity, the superclass
     * handles the press and its return value is ignored.
     */
    @Override
    public boolean onBackButtonPressed() {
        if (activity instanceof FragmentHost) {
            goToBackScreen();
        } else {
            super.onBackButtonPressed();
        }
        return true;
    }

}
