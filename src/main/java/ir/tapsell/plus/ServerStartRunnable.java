package ir.tapsell.plus;

import allah.reza.limo.get_server_start;

/**
 * Runs one of two tasks on get_server_start. Action 0 fetches the chat and any other value the
 * inbox.
 */
public final class ServerStartRunnable implements Runnable {
    public final int action;
    public final get_server_start server;

    public ServerStartRunnable(final get_server_start server, final int action) {
        this.action = action;
        this.server = server;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                server.fetchChat();
                return;
            }
            default: {
                server.fetchInbox();
                return;
            }
        }
    }
}
