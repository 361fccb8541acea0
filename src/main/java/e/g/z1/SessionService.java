package e.g.z1;

/** A session service that PanelFactory takes a provider of; nothing calls it. */
public interface SessionService {
}
