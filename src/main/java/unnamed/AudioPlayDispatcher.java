/*
 * Runnable that passes one directive to the poller owner's callback, cast to
 * AlexaDirectiveHandler, so the directive is handled on whichever thread runs it.
 */
package unnamed;

public final class AudioPlayDispatcher implements Runnable {
    public final AlexaDirectiveClient.DownchannelPoller poller;

    public final Directive directive;

    @Override
    public final void run() {
        ((AlexaDirectiveHandler) this.poller.owner.callback).handleDirective(this.directive);
    }

    public AudioPlayDispatcher(AlexaDirectiveClient.DownchannelPoller downchannelPoller, Directive directive) {
        this.poller = downchannelPoller;
        this.directive = directive;
    }
}
