/*
 * Renders the action row of a media detail screen and the dialogs it can open, reading reminder,
 * season, error and request state on each call. h() lays out a bell button, like and dislike
 * buttons and a more button, then an error dialog and the actions dialog, and each of these
 * appears only under its own conditions. Labels for marking watched, reminding and requesting are
 * derived from the item's mediaType, tmdbId, seasons and RequestStore status. Each click callback
 * is cached through composer.O() and j0(), and it is rebuilt when the slot holds d50.a or an f()
 * or h() check on a captured value returns true.
 */
package unnamed;

import android.text.format.DateFormat;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class MediaActionsContent implements e41 {
    public final boolean $isReminderSet;
    /**
     * Reminder as a pair of LocalDate and time string, or null when there is none; it drives the
     * bell button and the reminder label.
     */
    public final State $reminderState;
    public final e41 $reminderToggle;
    /**
     * 1 marks the like button selected and -1 the dislike button; any other value selects neither.
     */
    public final int $rating;
    public final Function1 $onRate;
    public final MediaItem $item;
    public final Function1 $allWatchedCheck;
    public final boolean $isWatched;
    public final String $subtitle;
    public final boolean $showReminder;
    /**
     * True while the actions dialog is shown; the more button and the dialog's close action each
     * get a SetStateAction over it.
     */
    public final MutableState $showActions;
    public final o31 $reminderCallback;
    public final q31 $onOpen;
    public final Function1 $onSeasonChange;
    public final o31 $onDismiss;
    public final MutableState $errorMessage;
    public final MutableState $requestState;
    /**
     * Pair whose first element is the chosen Episode; a non-null value hides the bell button and,
     * for tv items, fixes the episode used for requests.
     */
    public final MutableState $reminderStatus;
    /**
     * List of Episode for the current season, or null, which is treated as empty below.
     */
    public final State $seasonsState;

    public MediaActionsContent(
            boolean isReminderSet,
            State reminderState,
            e41 reminderToggle,
            int rating,
            Function1 onRate,
            MediaItem item,
            Function1 allWatchedCheck,
            boolean isWatched,
            String subtitle,
            boolean showReminder,
            MutableState showActions,
            o31 reminderCallback,
            q31 onOpen,
            Function1 onSeasonChange,
            o31 onDismiss,
            MutableState errorMessage,
            MutableState requestState,
            MutableState reminderStatus,
            State seasonsState) {
        this.$isReminderSet = isReminderSet;
        this.$reminderState = reminderState;
        this.$reminderToggle = reminderToggle;
        this.$rating = rating;
        this.$onRate = onRate;
        this.$item = item;
        this.$allWatchedCheck = allWatchedCheck;
        this.$isWatched = isWatched;
        this.$subtitle = subtitle;
        this.$showReminder = showReminder;
        this.$showActions = showActions;
        this.$reminderCallback = reminderCallback;
        this.$onOpen = onOpen;
        this.$onSeasonChange = onSeasonChange;
        this.$onDismiss = onDismiss;
        this.$errorMessage = errorMessage;
        this.$requestState = requestState;
        this.$reminderStatus = reminderStatus;
        this.$seasonsState = seasonsState;
    }

    @Override
    public final Object h(Object object, Object object2) {
        x41 composer = (x41) object;
        int n = (Integer) object2;
        // When this check fails the whole body is skipped and only composer.U() runs.
        if (composer.R(n & 1, (n & 3) != 2)) {
            State reminderState = this.$reminderState;
            Pair reminder = (Pair) reminderState.getValue();
            boolean isReminderSet = this.$isReminderSet;
            e41 reminderToggle = this.$reminderToggle;
            State reminderStatus = this.$reminderStatus;
            Object empty = d50.a;
            // The bell appears only when a reminder exists and no episode selection is held in
            // $reminderStatus.
            if (reminder != null && (Pair) reminderStatus.getValue() == null) {
                composer.a0(684359457);
                boolean invalid = composer.f(reminderState) | composer.f(reminderToggle);
                Object value = composer.O();
                // A cached action is reused only while the slot is filled and neither captured
                // value has changed.
                if (invalid || value == empty) {
                    value = new ReminderAction(reminderState, reminderToggle, (byte) 0);
                    composer.j0(value);
                }
                o31 bellAction = (o31) value;
                MovieDetailComposables.iconButton(DetailIcons.bell(), isReminderSet, bellAction, composer, 6, 0);
                composer.p(false);
            } else {
                composer.a0(684533398);
                composer.p(false);
            }
            int rating = this.$rating;
            // Like and dislike each cache their own ResetAction over the same onRate, created with
            // byte tags 0 and 1.
            boolean selected = rating == 1;
            Function1 onRate = this.$onRate;
            boolean invalid = composer.f(onRate);
            Object likeValue = composer.O();
            if (invalid || likeValue == empty) {
                likeValue = new ResetAction(onRate, (byte) 0);
                composer.j0(likeValue);
            }
            o31 likeAction = (o31) likeValue;
            MovieDetailComposables.iconButton(DetailIcons.thumb(false), selected, likeAction, composer, 6, 0);
            boolean selected2 = rating == -1;
            boolean invalid2 = composer.f(onRate);
            Object dislikeValue = composer.O();
            if (invalid2 || dislikeValue == empty) {
                dislikeValue = new ResetAction(onRate, (byte) 1);
                composer.j0(dislikeValue);
            }
            o31 clickAction = (o31) dislikeValue;
            MovieDetailComposables.iconButton(DetailIcons.thumb(true), selected2, clickAction, composer, 6, 0);
            List seasons = (List) this.$seasonsState.getValue();
            // Null seasons fall back to kotlin.collections.EmptyList.INSTANCE, so the isEmpty and first calls below
            // never see null.
            List list = seasons == null ? kotlin.collections.EmptyList.INSTANCE : seasons;
            MediaItem item = this.$item;
            String mediaType = item.mediaType;
            Integer tmdbId = item.tmdbId;
            String markLabel;
            // Example: a tv item whose episodes are not all watched gets a season label from the
            // first episode's season, and all watched gives null. A movie gets a watched or
            // unwatched label from $isWatched, and any other type gets null.
            if (Strings.areEqual(mediaType, "tv") && !list.isEmpty()) {
                if (!(Boolean) this.$allWatchedCheck.invoke(list)) {
                    markLabel = StringFormat.format3(((Episode) ListUtils.first(list)).season, "Mark Season ", " as Watched");
                } else {
                    markLabel = null;
                }
            } else if (Strings.areEqual(mediaType, "movie")) {
                if (this.$isWatched) {
                    markLabel = "Mark as Unwatched";
                } else {
                    markLabel = "Mark as Watched";
                }
            } else {
                markLabel = null;
            }
            Pair selection;
            Episode episode;
            // An episode is taken only for tv items with a selection, so season and episodeNumber
            // stay null for movies.
            if (Strings.areEqual(mediaType, "tv") && (selection = (Pair) reminderStatus.getValue()) != null) {
                episode = (Episode) selection.getFirst();
            } else {
                episode = null;
            }
            RequestStore requestStore = RequestStore.INSTANCE;
            Integer season;
            if (episode != null) {
                season = episode.season;
            } else {
                season = null;
            }
            Integer episodeNumber;
            if (episode != null) {
                episodeNumber = episode.number;
            } else {
                episodeNumber = null;
            }
            String requestKey;
            // Example: tmdbId 42 as tv with season 1 episode 3 gives tv:42:1:3, and with no
            // episode tv:42:0:0. As a movie it gives movie:42. A null tmdbId or another type gives
            // no key and therefore no status.
            if (tmdbId != null) {
                if (Strings.areEqual(mediaType, "tv")) {
                    int seasonValue = season != null ? season.intValue() : 0;
                    int episodeValue = episodeNumber != null ? episodeNumber.intValue() : 0;
                    requestKey = "tv:" + tmdbId + ":" + seasonValue + ":" + episodeValue;
                } else if (Strings.areEqual(mediaType, "movie")) {
                    requestKey = "movie:" + tmdbId;
                } else {
                    requestKey = null;
                }
            } else {
                requestKey = null;
            }
            String status;
            if (requestKey != null) {
                status = (String) RequestStore.statusMap.get(requestKey);
            } else {
                status = null;
            }
            MutableState requestState = this.$requestState;
            String requestLabel;
            // Requests need a tmdbId and a movie or tv type, and tv also needs a selected episode,
            // which is why episode is non-null in the tv branch below. Status waiting shows the
            // looking message, while status available or a true $requestState hides the request
            // entry.
            if (tmdbId != null && (Strings.areEqual(mediaType, "movie") || Strings.areEqual(mediaType, "tv"))
                    && (!Strings.areEqual(mediaType, "tv") || episode != null)) {
                if (Strings.areEqual(status, "waiting")) {
                    requestLabel = "Requested: we're looking for it";
                } else if (!Strings.areEqual(status, "available") && !(Boolean) requestState.getValue()) {
                    if (Strings.areEqual(mediaType, "tv")) {
                        requestLabel = Utils.joinIntPair(episode.season, episode.number, "Request S", ":E");
                    } else {
                        requestLabel = "Request This Title";
                    }
                } else {
                    requestLabel = null;
                }
            } else {
                requestLabel = null;
            }
            Object scopeValue = composer.O();
            // The scope is created once, when the slot is empty, and reused on later calls; unlike
            // the callbacks it has no change check.
            if (scopeValue == empty) {
                scopeValue = Strings.createScope(composer);
                composer.j0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            String subtitle = this.$subtitle;
            boolean showReminder = this.$showReminder;
            MutableState showActions = this.$showActions;
            // The more button is left out only when every label and reminder source is absent and
            // showReminder is false.
            if (subtitle == null && markLabel == null && (Pair) reminderState.getValue() == null && !showReminder
                    && requestLabel == null) {
                composer.a0(686544182);
                composer.p(false);
            } else {
                composer.a0(1684713084);
                boolean canClear = composer.f(showActions);
                Object rememberedValue3 = composer.O();
                if (canClear || rememberedValue3 == empty) {
                    rememberedValue3 = new SetStateAction(showActions, (byte) 11);
                    composer.j0(rememberedValue3);
                }
                o31 moreAction = (o31) rememberedValue3;
                MovieDetailComposables.iconButton(DetailIcons.more(), false, moreAction, composer, 6, 2);
                composer.p(false);
            }
            MutableState errorMessage = this.$errorMessage;
            String message = (String) errorMessage.getValue();
            // A non-null message shows a dialog whose dismiss action is a SetStateAction over
            // $errorMessage.
            if (message == null) {
                composer.a0(686587581);
            } else {
                composer.a0(686587582);
                boolean invalid4 = composer.f(errorMessage);
                Object value2 = composer.O();
                if (invalid4 || value2 == empty) {
                    value2 = new SetStateAction(errorMessage, (byte) 12);
                    composer.j0(value2);
                }
                MovieDetailComposables.messageDialog(message, (o31) value2, composer, 0);
            }
            composer.p(false);
            if ((Boolean) showActions.getValue()) {
                composer.a0(686785796);
                String title = item.title;
                Pair reminderValue = (Pair) reminderState.getValue();
                String reminderLabel;
                if (reminderValue != null) {
                    LocalDate localDate = (LocalDate) reminderValue.getFirst();
                    String time = (String) reminderValue.getSecond();
                    Locale locale = Locale.getDefault();
                    // The date uses the locale's best pattern for month and day, so their order
                    // follows the device locale.
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                            "MMMd"), locale);
                    // The prefix reads Cancel Reminder when a reminder is already set and Remind
                    // Me otherwise, followed by the time and the formatted date.
                    reminderLabel = StringFormat.o(isReminderSet ? "Cancel Reminder (" : "Remind Me (", time, " ",
                            localDate.format(formatter), ")");
                } else {
                    reminderLabel = null;
                }
                // The reminder callback reaches the dialog only when showReminder is true;
                // otherwise null is passed.
                o31 clickAction3 = showReminder ? this.$reminderCallback : null;
                boolean changed = composer.f(item);
                Function1 onSeasonChange = this.$onSeasonChange;
                // The season action captures item, onSeasonChange, the season list and onDismiss,
                // so a change to any of them rebuilds it.
                boolean changed2 = changed | composer.f(onSeasonChange) | composer.h(list);
                o31 onDismiss = this.$onDismiss;
                boolean changed3 = changed2 | composer.f(onDismiss);
                Object seasonValue = composer.O();
                if (changed3 || seasonValue == empty) {
                    EditProfileAction editAction = new EditProfileAction(item, onSeasonChange, list, onDismiss, (byte) 2);
                    composer.j0(editAction);
                    seasonValue = editAction;
                }
                kotlin.jvm.functions.Function0 seasonAction = (kotlin.jvm.functions.Function0) seasonValue;
                boolean changed4 = composer.f(reminderState) | composer.f(reminderToggle);
                Object rememberedValue4 = composer.O();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new ReminderAction(reminderState, reminderToggle, (byte) 1);
                    composer.j0(rememberedValue4);
                }
                o31 clickAction4 = (o31) rememberedValue4;
                // The request action captures status, error state, scope, item, episode and
                // request state, and it is rebuilt if any of them changes.
                boolean changed5 = composer.f(status) | composer.f(errorMessage) | composer.h(coroutineScope)
                        | composer.f(item) | composer.f(episode) | composer.f(requestState);
                Object requestValue = composer.O();
                if (changed5 || requestValue == empty) {
                    RequestAction requestAction = new RequestAction(status, coroutineScope, errorMessage, item, episode,
                            requestState);
                    composer.j0(requestAction);
                    requestValue = requestAction;
                }
                o31 requestAction = (o31) requestValue;
                boolean invalid5 = composer.f(showActions);
                Object closeAction = composer.O();
                if (invalid5 || closeAction == empty) {
                    closeAction = new SetStateAction(showActions, (byte) 13);
                    composer.j0(closeAction);
                }
                // The cached season action is passed on as a reference to its invoke method.
                MovieDetailComposables.actionsDialog(title, subtitle, this.$onOpen, markLabel, seasonAction::invoke, reminderLabel,
                        clickAction4, clickAction3, requestLabel, requestAction, (o31) closeAction, composer, 0);
                composer.p(false);
            } else {
                composer.a0(688923990);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return o34.a;
    }
}
