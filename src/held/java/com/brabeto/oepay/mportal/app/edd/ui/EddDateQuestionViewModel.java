package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.V;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.data.edd.EddOption;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.a.k;
import kotlin.c.e_2;
import kotlin.e.b.m;
import kotlinx.coroutines.h_2;
import kotlinx.coroutines.ja;

/**
 * Date question state: yes/no checked and enabled flags, date enablement, reminder visibility,
 * date and message text, and the three answer options, each in its own V holder.
 */
public final class EddDateQuestionViewModel extends EddQuestionViewModel {
    
    private final DateTimeFormatHelper dateTimeParser;

    private final V<Boolean> yesChecked;
    private final V<Boolean> noChecked;

    private final V<Boolean> yesEnabled;
    private final V<Boolean> noEnabled;
    private final V<Boolean> dateEnabled;

    private final V<Boolean> reminderVisible;

    private final V<String> dateText;
    private final V<String> messageText;

    private final V<EddOption> yesOption;
    private final V<EddOption> noOption;
    private final V<EddOption> neitherOption;

    public EddDateQuestionViewModel(DateTimeFormatHelper dateTimeParser) {
        m.d(dateTimeParser, "dateTimeParser");
        this.dateTimeParser = dateTimeParser;

        this.yesChecked = new V<>();
        this.noChecked = new V<>();

        this.yesEnabled = new V<>();
        this.noEnabled = new V<>();
        this.dateEnabled = new V<>();

        this.reminderVisible = new V<>();

        this.dateText = new V<>();
        this.messageText = new V<>();

        this.yesOption = new V<>();
        this.noOption = new V<>();
        this.neitherOption = new V<>();
    }

    /**
     * Static accessor that lets other classes reach the private parser.
     */
    public static final DateTimeFormatHelper getDateTimeParser(EddDateQuestionViewModel viewModel) {
        return viewModel.dateTimeParser;
    }

    public final V<EddOption> getNoOption() {
        return noOption;
    }

    public final V<EddOption> getYesOption() {
        return yesOption;
    }

    public final V<EddOption> getNeitherOption() {
        return neitherOption;
    }

    public final V<Boolean> getYesEnabled() {
        return yesEnabled;
    }

    public final V<Boolean> getDateEnabled() {
        return dateEnabled;
    }

    public final V<Boolean> getReminderVisible() {
        return reminderVisible;
    }

    public final V<String> getDateText() {
        return dateText;
    }

    public final V<String> getMessageText() {
        return messageText;
    }

    public final V<Boolean> getYesChecked() {
        return yesChecked;
    }

    public final V<Boolean> getNoChecked() {
        return noChecked;
    }

    public final V<Boolean> getNoEnabled() {
        return noEnabled;
    }

    /**
     * FirstMode and a null mode both give yes and no, SecondMode gives none, and ThirdMode gives
     * only yes. Any other mode throws NoWhenBranchMatchedException. The null case matters because
     * updateAnswer asks for the null-mode list as its full control set.
     */
    @Override
    public List<V<Boolean>> getQuestionControls(EddMode questionMode) {
        List<V<Boolean>> list;
        if (m.a(questionMode, EddMode.FirstMode.INSTANCE)) {
            list = k.b(yesChecked,noChecked);
        }else if(m.a(questionMode,EddMode.SecondMode.INSTANCE)){
            list = k.a();
        }else if(m.a(questionMode,EddMode.ThirdMode.INSTANCE)){
            list = k.a(yesChecked);
        }else if (questionMode == null){
            list = k.b(yesChecked,noChecked);
        }else {
            throw new NoWhenBranchMatchedException();
        }
        return list;
    }

    @Override
    public Object resolveEnabled(e_2<? super Boolean> $continuation) {
        // Delegates to ResolveDateQuestionEnabled with this view model and hands back h_2.a's
        // result under the caller's continuation.
        return h_2.a(ja.c(), new ResolveDateQuestionEnabled(this, null), $continuation);
    }
}
