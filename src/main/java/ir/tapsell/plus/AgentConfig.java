/*
 * Holds one shared instance whose public userAgent field any code may set or read.
 */
package ir.tapsell.plus;

/** The one User-Agent setting read by UserAgentInterceptor; null means its fallback. */
public final class AgentConfig {
    private static final AgentConfig INSTANCE = new AgentConfig();
    public String userAgent;

    public static AgentConfig getInstance() {
        return INSTANCE;
    }
}
