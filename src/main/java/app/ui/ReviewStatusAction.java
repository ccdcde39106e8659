/*
 * Click callback that sets a moderation report's status through the view model: index 0 marks the
 * captured report Reviewed, and any other index marks it Dismissed.
 */
package app.ui;

import kotlin.Unit;
import functions.ClickCallback;

public final class ReviewStatusAction implements ClickCallback {
    public final int caseIndex;
    public final SocialViewModel viewModel;
    public final ModerationReport item;

    public ReviewStatusAction(SocialViewModel viewModel, ModerationReport item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ModerationReport report = this.item;
                ReportStatus status = ReportStatus.Reviewed;
                // The report and status go straight to updateReportStatus; this class holds no
                // state beyond the captured pair.
                this.viewModel.updateReportStatus(report, ReportStatus.Reviewed);
                return Unit.INSTANCE;


            default:
                ModerationReport report2 = this.item;
                ReportStatus status2 = ReportStatus.Dismissed;
                this.viewModel.updateReportStatus(report2, status2);
                return Unit.INSTANCE;
        }
    }
}
