/*
 * Renders the profile picker as a Compose content lambda that switches on a mode string. "add"
 * shows an editor for a new profile, and "edit" shows an editor for the selected profile, with
 * delete only when more than one profile exists. Any other mode shows the grid: title, subtitle,
 * one card per profile, an add card, an edit toggle and an optional sign-in prompt. The
 * constructor captures the repository and shared MutableState holders so the remembered callbacks
 * can read and change them. Every branch opens and closes its own replaceable groups so the slot
 * table keeps a consistent shape across recompositions.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Called as a four-argument composable: scope, mode string, Composer and an Integer; it always
 * returns Unit.
 */
public final class ProfilesScreen implements Function4 {
    /**
     * Source of the profiles snapshot list, read for size, order and cards, and of stateStore,
     * whose "last" string identifies the last used profile.
     */
    public final ProfileRepository profileStore;
    /**
     * Passed unchanged to the add and edit editors.
     */
    public final List profileList;
    public final Function1 onProfileAction;
    /**
     * A MutableState handed to the add editor's completion and cancel actions and to the add
     * card's action.
     */
    public final MutableState onAddClick;
    /**
     * Holds the ProfileEntry being edited; when it is null, edit mode renders nothing.
     */
    public final MutableState selectedProfile;
    /**
     * Boolean state: true changes the subtitle, hides the add card and sign-in prompt, and turns
     * the bottom button into Done.
     */
    public final MutableState editMode;
    /**
     * Optional; when null, no sign-in prompt or its spacer is composed.
     */
    public final Function0 onSignIn;
    /**
     * Passed to AsyncHelper.highlight when building the highlighted tile's modifier.
     */
    public final Icon fallbackIcon;

    public ProfilesScreen(ProfileRepository repository, List profileList, Function1 onProfileAction,
                          MutableState onAddClick, MutableState selectedProfile, MutableState editMode,
                          Function0 onSignIn, Icon fallbackIcon) {
        this.profileStore = repository;
        this.profileList = profileList;
        this.onProfileAction = onProfileAction;
        this.onAddClick = onAddClick;
        this.selectedProfile = selectedProfile;
        this.editMode = editMode;
        this.onSignIn = onSignIn;
        this.fallbackIcon = fallbackIcon;
    }

    @Override
    public final Object invoke(Object scope, Object modeObj, Object composer, Object key) {
        Object composerScope = scope;
        String mode = (String) modeObj;
        UiComposer composer2 = UiComposer.wrap((Composer) composer);
        Integer ignored = (Integer) key;

        // getClass() on scope and mode throws NullPointerException for a null argument before
        // anything is composed.
        composerScope.getClass();
        mode.getClass();

        if (mode.equals("add")) {
            composer2.startReplaceableGroup(-1329003642);
            // The new profile's starting colour cycles through the palette by profile count, e.g.
            // with 8 colours, 3 profiles give index 3 and 8 profiles give 0.
            int placeholderIndex = profileStore.profiles.size() % AvatarOptions.colorPalette.size();
            boolean changedLambda = composer2.changed(this.onProfileAction);
            boolean changedRepository = composer2.changedInstance(this.profileStore);
            Object rememberComplete = composer2.rememberedValue();
            // The completion action is rebuilt only when onProfileAction or the repository
            // instance changes, or on first composition when the slot is empty; otherwise the
            // stored instance is reused so the editor receives a stable callback.
            if ((changedLambda | changedRepository) || rememberComplete == ComposerCompanion.empty) {
                rememberComplete = new ProfileItemAction(this.onProfileAction, this.profileStore,
                        this.onAddClick, (byte) 0x3);
                composer2.updateRememberedValue(rememberComplete);
            }
            Function4 onCompleteAction = (Function4) rememberComplete;

            Object rememberCreate = composer2.rememberedValue();
            // The cancel action captures only the onAddClick holder, so it is built once and kept.
            if (rememberCreate == ComposerCompanion.empty) {
                rememberCreate = new ArrangeAction(this.onAddClick, (byte) 0x0);
                composer2.updateRememberedValue(rememberCreate);
            }

            AsyncHelper.profileEditor("Add Profile", "", placeholderIndex, null, false,
                    "Create", this.profileList, onCompleteAction,
                    (Function0) rememberCreate, null,
                    composer2, 100863030, 528);
            composer2.endReplaceable(false);
        } else if (mode.equals("edit")) {
            composer2.startReplaceableGroup(-1328349945);
            ProfileEntry selectedProfile = (ProfileEntry) this.selectedProfile.getValue();
            // The editor is prefilled from the selected profile's name, colour, avatar path and
            // kids flag.
            if (selectedProfile != null) {
                composer2.startReplaceableGroup(-1328276382);
                String name = selectedProfile.name;
                int color = selectedProfile.color;
                String avatarPath = selectedProfile.avatar;
                boolean isKid = selectedProfile.kids;

                boolean changedRepo = composer2.changedInstance(this.profileStore);
                boolean changedProfile = composer2.changed(selectedProfile);
                Object rememberUpdateProfile = composer2.rememberedValue();
                // The save-changes action is rebuilt when the repository instance or the selected
                // profile changes.
                if ((changedRepo | changedProfile) || rememberUpdateProfile == ComposerCompanion.empty) {
                    rememberUpdateProfile = new ProfileItemAction(this.profileStore, selectedProfile,
                            this.selectedProfile, (byte) 0x4);
                    composer2.updateRememberedValue(rememberUpdateProfile);
                }
                Function4 onUpdateAction = (Function4) rememberUpdateProfile;

                Object rememberSave = composer2.rememberedValue();
                if (rememberSave == ComposerCompanion.empty) {
                    rememberSave = new ArrangeAction(this.selectedProfile, (byte) 0x1);
                    composer2.updateRememberedValue(rememberSave);
                }
                Function0 onSaveClick = (Function0) rememberSave;

                Function0 onDeleteClick;
                // Delete is offered only while more than one profile exists, so the last profile
                // cannot be removed here; otherwise null is passed as the delete callback.
                if (this.profileStore.profiles.size() > 0x1) {
                    composer2.startReplaceableGroup(-1327581269);
                    boolean changedRepo2 = composer2.changedInstance(this.profileStore);
                    boolean changedProfile2 = composer2.changed(selectedProfile);
                    Object rememberDelete = composer2.rememberedValue();
                    if ((changedRepo2 | changedProfile2) || rememberDelete == ComposerCompanion.empty) {
                        rememberDelete = new EditProfileAction(this.profileStore, selectedProfile,
                                this.selectedProfile, this.editMode);
                        composer2.updateRememberedValue(rememberDelete);
                    }
                    onDeleteClick = (Function0) rememberDelete;
                    composer2.endReplaceable(false);
                } else {
                    // An empty group keeps the slot layout aligned with the delete branch above.
                    composer2.startReplaceableGroup(-1327384885);
                    composer2.endReplaceable(false);
                    onDeleteClick = null;
                }

                AsyncHelper.profileEditor("Edit Profile", name, color, avatarPath, isKid,
                        "Save", this.profileList, onUpdateAction, onSaveClick, onDeleteClick,
                        composer2, 100859910, 0);
                composer2.endReplaceable(false);
            } else {
                // An empty group is still emitted when no profile is selected, matching the shape
                // of the branch above.
                composer2.startReplaceableGroup(-1327340368);
                composer2.endReplaceable(false);
            }
            composer2.endReplaceable(false);
        } else {
            composer2.startReplaceableGroup(-1327194947);

            Transform theme = DpKt.profileTheme;
            BiasAlignment.Horizontal alignCenter = LocalKeys.centerHorizontally;

            // Centred column policy. The startNode, then createNode-or-useNode sequence, makes a
            // new layout node only while inserting and otherwise reuses the existing one. Its
            // measure policy, locals, compound key hash and modifier are then set only if they
            // changed.
            RowColumnPolicy columnPolicy = StyleCache.rememberStyle(Arrangements.CENTER, alignCenter, composer2, 6 | 48);
            int currentCompoundKey = Long.hashCode(composer2.currentKey);
            ComposeState density = composer2.getState();
            Transform modifier = BoxKt.materialize(composer2, theme);
            Composables.companion.getClass();
            composer2.startNode();

            if (composer2.inserting) {
                composer2.createNode(ComposerEventKey.nodeFactory);
            } else {
                composer2.useNode();
            }

            MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer2, columnPolicy);
            MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer2, density);
            MixedUtils.updateIfChanged(LocalKeys.setCompositeKeyHash, composer2, (Integer) currentCompoundKey);
            MixedUtils.emitFlag(composer2);
            MixedUtils.updateIfChanged(LocalKeys.setModifier, composer2, modifier);

            ProfileConstants.text("Who's Watching?", null, PackedColor.WHITE,
                    MixedUtils.packIntToLong(0x22), FontWeight.titleWeight,
                    MixedUtils.packDoubleToLong(-0.5), null, 0L, 0, false, 0, 0, null,
                    null, composer2, 200070, 0, 130898);

            Transform alignLeftVertical = ColorPalette.INSTANCE;
            ComposerUtils.spacer(composer2, DpKt.sizeSpacer(alignLeftVertical, 8.0f));

            // The subtitle text follows the edit-mode state.
            boolean isEditMode = (Boolean) this.editMode.getValue();
            String subtitle = isEditMode ? "Choose a profile to change its name, character or colour."
                    : "Choose a profile to continue.";

            ProfileConstants.text(subtitle, null, TextColorKt.subtitleColor,
                    MixedUtils.packIntToLong(0xf), null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer2, 3072, 0, 131058);

            ComposerUtils.spacer(composer2, DpKt.sizeSpacer(alignLeftVertical, 48.0f));

            // Cards are laid out by a row policy with 40 of spacing between them.
            ArrangementSpacedAligned flowRowLayout = new ArrangementSpacedAligned(40.0f,
                    new DebugLog((byte) 0x17));
            RowColumnPolicy measurePolicyFlow = ShapeDefaults.rememberShape(flowRowLayout, LocalKeys.rowAlignment,
                    composer2, 0x6);

            int flowCompoundKey = Long.hashCode(composer2.currentKey);
            ComposeState flowDensity = composer2.getState();
            Transform flowModifier = BoxKt.materialize(composer2, alignLeftVertical);

            // Second layout node: the row holding the profile cards, set up the same way as the
            // column.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(ComposerEventKey.nodeFactory);
            } else {
                composer2.useNode();
            }

            MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer2, measurePolicyFlow);
            MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer2, flowDensity);
            Utils.applyPair(flowCompoundKey, composer2, LocalKeys.setCompositeKeyHash, composer2);
            MixedUtils.updateIfChanged(LocalKeys.setModifier, composer2, flowModifier);

            composer2.startReplaceableGroup(-1685665585);
            int index = 0x0;
            ProfileRepository localRepo = this.profileStore;
            androidx.compose.runtime.snapshots.SnapshotStateList profilesList = localRepo.profiles;
            SharedPreferences stateStore = localRepo.stateStore;
            java.util.ListIterator profileIterator = profilesList.listIterator();
            while (profileIterator.hasNext()) {
                Object profileObj = profileIterator.next();
                int nextIndex = index + 0x1;
                // Guards against the running index wrapping past Integer.MAX_VALUE.
                if (index < 0x0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ProfileEntry profile = (ProfileEntry) profileObj;
                String profileName = profile.name;

                // Highlight the last used profile, or the first one when no listed profile was used last
                Transform tileModifier;
                if (Strings.areEqual(profile.id, stateStore.getString("last", null))) {
                    tileModifier = AsyncHelper.highlight(alignLeftVertical, this.fallbackIcon);
                } else {
                    // For the first card, the whole list is scanned for the stored "last" id, and
                    // tile 0 is highlighted only when none matches. Example: ids a, b, c with last
                    // = "b" highlight only b, while last = "z" or unset highlights a.
                    if (index == 0x0) {
                        if (profilesList.isEmpty()) {
                            tileModifier = AsyncHelper.highlight(alignLeftVertical, this.fallbackIcon);
                        } else {
                            java.util.ListIterator checkIterator = profilesList.listIterator();
                            while (true) {
                                if (!checkIterator.hasNext()) {
                                    tileModifier = AsyncHelper.highlight(alignLeftVertical, this.fallbackIcon);
                                    break;
                                }
                                if (Strings.areEqual(((ProfileEntry) checkIterator.next()).id,
                                        stateStore.getString("last", null))) {
                                    tileModifier = alignLeftVertical;
                                    break;
                                }
                            }
                        }
                    } else {
                        tileModifier = alignLeftVertical;
                    }
                }

                // Each card's select action is remembered in its own slot and rebuilt when this
                // profile, the repository instance or onProfileAction changes; it also captures
                // editMode and selectedProfile.
                boolean changedProfile3 = composer2.changed(profile);
                boolean changedRepo3 = composer2.changedInstance(this.profileStore);
                boolean changedAction = composer2.changed(this.onProfileAction);
                Object rememberSelect = composer2.rememberedValue();
                if ((changedProfile3 | changedRepo3 | changedAction) || rememberSelect == ComposerCompanion.empty) {
                    rememberSelect = new ProfileAddAction(profile, this.profileStore,
                            this.onProfileAction, this.editMode, this.selectedProfile, (byte) 0x2);
                    composer2.updateRememberedValue(rememberSelect);
                }

                // The card body is a composable lambda under a fixed key, built from the profile
                // and the edit-mode state.
                AsyncHelper.profileCard(profileName, tileModifier, (Function0) rememberSelect,
                        AsyncHelper.composableLambda(-1770010459,
                                new ProfileTile(profile, this.editMode, (byte) 0x5),
                                composer2),
                        composer2, 3072, 0);
                index = nextIndex;
            }
            composer2.endReplaceable(false);

            boolean isEditModeLocal = (Boolean) this.editMode.getValue();
            // The add card appears only with fewer than 5 profiles and outside edit mode;
            // otherwise an empty group is emitted in its place.
            if (profilesList.size() < 5 && !isEditModeLocal) {
                composer2.startReplaceableGroup(-714562195);
                Object rememberAdd = composer2.rememberedValue();
                if (rememberAdd == ComposerCompanion.empty) {
                    rememberAdd = new ArrangeAction(this.onAddClick, (byte) 0x2);
                    composer2.updateRememberedValue(rememberAdd);
                }
                AsyncHelper.profileCard("Add Profile", null, (Function0) rememberAdd,
                        ClipModifiers.addContent, composer2, 3462, 2);
                composer2.endReplaceable(false);
            } else {
                composer2.startReplaceableGroup(-714096110);
                composer2.endReplaceable(false);
            }

            // Ends the card row node; the spacer that follows belongs to the column.
            composer2.endReplaceable(true);
            ComposerUtils.spacer(composer2, DpKt.sizeSpacer(alignLeftVertical, 52.0f));

            // The label reuses the edit-mode value read before the add card, so label, add card
            // and sign-in prompt agree within one composition.
            String actionToggle = isEditModeLocal ? "Done" : "Edit Profiles";
            Object rememberToggle = composer2.rememberedValue();
            if (rememberToggle == ComposerCompanion.empty) {
                // The toggle captures only the editMode holder, so it is built once.
                rememberToggle = new ArrangeAction(this.editMode, (byte) 0x3);
                composer2.updateRememberedValue(rememberToggle);
            }
            AsyncHelper.textButton(actionToggle, null, (Function0) rememberToggle, composer2, 384, 0x2);

            Function0 currentSignIn = this.onSignIn;
            // The sign-in prompt needs both a callback and edit mode being off.
            if (currentSignIn != null && !isEditModeLocal) {
                composer2.startReplaceableGroup(1294645917);
                ComposerUtils.spacer(composer2, DpKt.sizeSpacer(alignLeftVertical, 26.0f));

                String msgSave = "These profiles and lists are saved on this TV only.";
                ProfileConstants.text(msgSave, null, PackedColor.withAlpha(0.75f, PackedColor.WHITE),
                        MixedUtils.packIntToLong(0xd), null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);

                ComposerUtils.spacer(composer2, DpKt.sizeSpacer(alignLeftVertical, 10.0f));

                boolean changedSignIn = composer2.changed(currentSignIn);
                Object rememberSignInAction = composer2.rememberedValue();
                // Rebuilt only when a different onSignIn callback is passed.
                if (changedSignIn || rememberSignInAction == ComposerCompanion.empty) {
                    rememberSignInAction = new SignInAction(currentSignIn, (byte) 0xa);
                    composer2.updateRememberedValue(rememberSignInAction);
                }

                AsyncHelper.textButton("Sign in to keep them on every TV", null,
                        (Function0) rememberSignInAction, composer2, 0x6, 0x2);
                composer2.endReplaceable(false);
            } else {
                composer2.startReplaceableGroup(1295100470);
                composer2.endReplaceable(false);
            }

            // Ends the column node, then the grid branch's replaceable group.
            composer2.endReplaceable(true);
            composer2.endReplaceable(false);
        }
        return Unit.INSTANCE;
    }
}
