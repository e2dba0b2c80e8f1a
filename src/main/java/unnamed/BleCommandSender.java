package unnamed;

// The sender of the band's command channel for one pairing session (BleCommands.commandSender); a fresh one is set when the pairing is reset. What it keeps per session is not in the checkout, so it holds nothing.
public final class BleCommandSender {
}
