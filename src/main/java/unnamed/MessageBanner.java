package unnamed;

/**
 * A full-screen message route (the app shell's router, MediaDetailLambda mode 1): the title in
 * 24 sp semi-bold white over the body in muted 16 sp, top-start on the padded screen. The back key
 * is the shell's (its back handler pops the route).
 */
public final class MessageBanner {
    private MessageBanner() {
    }

    public static void show(String title, String body, x41 composer, int changed) {
        Transform modifier = SizeModifiers.FILL_MAX_SIZE.then(new PaddingElement2(48.0F, 40.0F, 48.0F, 40.0F));
        DetailNodes.column(composer, modifier, 12.0F, () -> {
            DetailNodes.text(composer, title, null, PackedColor.WHITE, 24, true, 2);
            DetailNodes.text(composer, body, null, TextColorKt.mutedText, 16, false, 12);
        });
    }
}
