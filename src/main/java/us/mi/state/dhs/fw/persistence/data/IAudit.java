package us.mi.state.dhs.fw.persistence.data;

/**
 * Marker for a cargo whose rows carry audit (conversion) flags; an IAudit[] is written in one
 * batch like any ICargo[].
 */
public interface IAudit extends ICargo {
}
