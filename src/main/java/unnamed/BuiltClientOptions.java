package unnamed;

/** Options for a built client. */
public final class BuiltClientOptions implements Api.ApiOptions {
}
