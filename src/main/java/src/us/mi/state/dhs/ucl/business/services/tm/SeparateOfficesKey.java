package src.us.mi.state.dhs.ucl.business.services.tm;

/**
 * Key that keeps the task requests of separate offices apart while a list of requests is created.
 */
public class SeparateOfficesKey {
}
