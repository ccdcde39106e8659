/*
 * Runs one of four suspending tasks, chosen by kind and bound to target. Kind 0 returns its
 * PostFetcher. Kind 1 opens a text classification session for a context and mode. Kind 2 trims and
 * may rebuild a LoadController under its lock. Any other kind asks the SocialViewModel's database
 * for posts older than a cursor time. invoke calls create to get a fresh coroutine with the same
 * kind and target, then runs invokeSuspend on it; kind and target never change after construction.
 */
package app.data;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import m5.SessionContextBuilder;

import m9.a0_2;

import n0.ClassifierMode;
import n0.ClassifierRequest;

import n5.LoadController;

import dd.ErrorDetail;
import dd.ErrorFactory;

import listeners.SuccessListenerAdapter;

import app.ui.ActionHandler;
import app.ui.ViewModelFailureHandler;
import app.ui.FeedUtilsKt;
import app.ui.HubPost;
import app.ui.SocialViewModel;

public final class TaskCoroutine extends SuspendLambda implements yb.e_2<Object, Object, Object> {
    /**
     * Selects the task; 0 to 2 have their own branches, and any other value runs the
     * SocialViewModel branch.
     */
    public final int kind;
    public final Object target;
    public TaskCoroutine(Object target,Continuation completion,int kind){
        super(2,completion);
        this.kind = kind;
        this.target = target;
    }
    @Override
    public Object invoke(Object receiver ,Object completion){
        return switch(this.kind) {
            // Kinds 0 to 2 return whatever invokeSuspend produced, which for kind 1 is the new
            // session.
            case 0 -> ((TaskCoroutine) this.create((PostFetcher) receiver,  (Continuation<Unit>) completion)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((TaskCoroutine) this.create((CoroutineScope) receiver, (Continuation<Unit>) completion)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((TaskCoroutine) this.create((CoroutineScope) receiver, (Continuation<Unit>) completion)).invokeSuspend(Unit.INSTANCE);
            default -> {
                // The default kind runs the task for its side effects only and always reports
                // Unit.
                TaskCoroutine coroutine = (TaskCoroutine) this.create((CoroutineScope) receiver, (Continuation<Unit>) completion);
                coroutine.invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
        };
    }
    @Override
    public Continuation create(Object value ,Continuation completion){
        // The value argument is ignored; each copy is built from the stored target and the same
        // kind, so invoke always starts from a fresh state.
        return switch(this.kind) {
            case 0 -> new TaskCoroutine((PostFetcher) target,completion,0);
            case 1 -> new TaskCoroutine((ClassifierRequest) target,completion,1);
            case 2 -> new TaskCoroutine((LoadController) target,completion,2);
            default -> new TaskCoroutine((SocialViewModel) target,completion,3);
        };
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        switch(this.kind){
            case 0:{
                // Each branch first rethrows a failed resume result, so a failure never reaches
                // the task body.
                ResultKt.throwOnFailure($result);
                return (PostFetcher)target;
            }
            case 1:{
                ResultKt.throwOnFailure($result);
                ClassifierRequest request = (ClassifierRequest)target;
                Context context = request.context;
                ClassifierMode mode = request.mode;
                TextClassificationManager inst = context.getSystemService(TextClassificationManager.class);
                String hint;
                // Mode ordinal 0 uses the hint "edittext" and 1 uses "textview"; any other ordinal
                // throws NoWhenBranchMatchedException before a session is created.
                switch(mode.ordinal()){
                    case 0:
                        hint = "edittext";
                        break;
                    case 1:
                        hint = "textview";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                SessionContextBuilder.prepare();
                // The session is stored on the request and also returned as the result.
                return request.session = inst
                        .createTextClassificationSession(SessionContextBuilder.newContextBuilder(context.getPackageName(), hint).build());
            }
            case 2:{
                ResultKt.throwOnFailure($result);
                LoadController controller = (LoadController)target;
                // All checks and updates run under the controller's lock, so they cannot
                // interleave with other code that holds the same lock.
                synchronized(controller.lock){
                    // An unloaded or already closed controller is left untouched.
                    if(!controller.loaded || controller.closed) return Unit.INSTANCE;
                    try {
                        controller.trim();
                    } catch (IOException e) {
                        // A failed trim only sets a flag; the rebuild check below still runs.
                        controller.hadErrorOnFirst = true;
                    }
                    try {
                        // A rebuild runs only once elapsedMs reaches 2000; at 1999 it is skipped
                        // and at 2000 it runs.
                        if (controller.elapsedMs >= 2000) {
                            controller.rebuild();
                        }
                    } catch (IOException e) {
                        // A failed rebuild sets its own flag and records a new error in lastError.
                        controller.hadErrorOnSecond = true;
                        controller.lastError = ErrorFactory.create(new ErrorDetail());
                    }
                    return Unit.INSTANCE;
                }
            }
            default:{

                ResultKt.throwOnFailure($result);
                SocialViewModel viewModel = (SocialViewModel)target;
                // Does nothing while a search is already running, when location is off, or when no
                // user id is set.
                if ((Boolean) viewModel.isSearching.getValue() || !(Boolean) viewModel.locationEnabled.getValue() || viewModel.getCurrentUid() == null) {
                    return Unit.INSTANCE;
                }
                // A stored lastRefreshAt is used as the cursor. The posts are scanned only when it
                // is null.
                LocalDateTime oldestTime = viewModel.getLastRefreshAt();
                if (oldestTime == null) {
                    // Finds the post created earliest.
                    java.util.ListIterator<HubPost> iterator = viewModel.posts.listIterator();
                    Object oldest;
                    if (!iterator.hasNext()) {
                        oldest = null;
                    } else {
                        oldest = iterator.next();
                        if (iterator.hasNext()) {
                            LocalDateTime minTime = ((HubPost) oldest).createdAt;
                            do {
                                Object candidate = iterator.next();
                                LocalDateTime candidateTime = ((HubPost) candidate).createdAt;
                                // A strict comparison keeps the first of several equal times: for
                                // times 10:00, 9:00, 9:00 the second post is kept.
                                if (minTime.compareTo(candidateTime) > 0) {
                                    oldest = candidate;
                                    minTime = candidateTime;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    HubPost oldestPost = (HubPost) oldest;
                    oldestTime = oldestPost != null ? oldestPost.createdAt : null;
                    // With no posts there is no cursor, so no request is made.
                    if (oldestTime == null) {
                        return Unit.INSTANCE;
                    }
                }
                // The flag is set before the request is sent, so a second call made while it is
                // still true returns at the guard above.
                viewModel.isSearching.setValue(true);
                a0_2 query = viewModel.db
                        .a("posts")
                        .e(2, "createdAt");
                // The cursor is converted to a Date and used in a LESS_THAN filter on createdAt,
                // so only posts strictly older than the cursor match.
                Date date = FeedUtilsKt.toDate(oldestTime);
                m9.k_2 field = m9.k_2.a("createdAt");
                Task task = query.h(new m9.r_2(field, o9.i_2.LESS_THAN, date)).d(50L).c();
                ActionHandler handler =
                        new ActionHandler(viewModel, 8);
                // Results are handled by an ActionHandler bound to this view model; failures go to
                // a failure handler on the same view model.
                task.addOnSuccessListener(new SuccessListenerAdapter(handler, 24))
                        .addOnFailureListener(new ViewModelFailureHandler(viewModel, 9));
                return Unit.INSTANCE;
            }
        }
    }
}
