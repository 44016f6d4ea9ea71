/*
 * Builds new task cargos, either from existing cargos or from a task request. Most populate
 * methods go through copy, which uses JavaBeans introspection to move each property readable on
 * the source and writable on the target with the same name and type. The named key properties are
 * left at the new object's defaults, so the copy carries no key of the source. The other methods
 * set a fixed few fields by hand. Introspection or getter/setter failures surface as
 * TIERSRunTimeException.
 */
package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;

import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCommentCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskDeferCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;

public class TmCargoMapper {

	/**
	 * The mapper keeps no other state; each method works only on its arguments.
	 */
	private static TmCargoMapper INSTANCE;

	private TmCargoMapper() {
	}


	public static TmCargoMapper getInstance() {
		// created lazily on first use
		if (INSTANCE == null) {
			INSTANCE = new TmCargoMapper();
		}
		return INSTANCE;
	}

	/**
	 * @param assign
	 * @return
	 */
	public TmTaskAssignCargo populateNewTmTaskAssignCargo(TmTaskAssignCargo assign)
			throws ApplicationException, FrameworkException {
		// Everything but taskAssignId is copied.
		TmTaskAssignCargo cargo = copy(assign, new TmTaskAssignCargo(), "taskAssignId");

		return cargo;
	}


	/**
	 * @param taskStatusCargo
	 * @return
	 */
	public TmTaskStatusCargo populateNewTaskStatus(TmTaskStatusCargo taskStatusCargo) {
		TmTaskStatusCargo taskStaCargo = copy(taskStatusCargo, new TmTaskStatusCargo(), "taskStatusId");

		return taskStaCargo;
	}

	/**
	 * @param taskCommentCargo
	 * @return
	 */
	public TmTaskCommentCargo populateNewTaskComment(TmTaskCommentCargo taskCommentCargo) {
		TmTaskCommentCargo taskComCargo = copy(taskCommentCargo, new TmTaskCommentCargo(), "taskCommentId");

		return taskComCargo;
	}

	/**
	 * @param taskPoolCargo
	 * @return
	 */
	public TmTaskPoolCargo populateNewTaskPool(TmTaskPoolCargo taskPoolCargo) {
		// Both spellings of the pool key are skipped; a name the class lacks is simply never
		// matched.
		TmTaskPoolCargo taskPoCargo = copy(taskPoolCargo, new TmTaskPoolCargo(), POOL_KEYS);

		return taskPoCargo;
	}

	/**
	 * @param taskPoolCargo
	 * @return
	 */
	public TmTaskPoolExtendCargo populateNewExtendTaskPool(TmTaskPoolCargo taskPoolCargo) {
		// Only properties whose name and type appear on both classes are filled; the extend
		// cargo's other properties keep their constructor values.
		TmTaskPoolExtendCargo taskPExCargo = copy(taskPoolCargo, new TmTaskPoolExtendCargo(), POOL_KEYS);

		return taskPExCargo;
	}

	/**
	 * @param request
	 * @return
	 */
	public TmTaskDeferCargo populateNewTaskDefer(TmTaskRequest request) {
		// Built by hand, with no copy: only task id, defer-until date and active switch are set.
		TmTaskDeferCargo taskDeferCargo = new TmTaskDeferCargo();
		taskDeferCargo.setTaskId(request.getTaskId());
		taskDeferCargo.setDeferUntilDate(request.getDeferUntilDate());
		taskDeferCargo.setDeferActiveSw(request.getDeferActiveSW());

		return taskDeferCargo;
	}

	/**
	 * @param taskPoolCargo
	 * @return
	 */
	public TmTaskAssignCargo populateTmTaskAssignCargofromTaskPool(TmTaskPoolCargo taskPoolCargo, char actCod,
			char esTimerActCod) {
		TmTaskAssignCargo taskAssignCargo = new TmTaskAssignCargo();
		taskAssignCargo.setTaskId(taskPoolCargo.getTmTaskId());
		taskAssignCargo.setEmpId(taskPoolCargo.getAssignWorkerId());
		taskAssignCargo.setCaseNum(taskPoolCargo.getCaseNum());
		taskAssignCargo.setTaskCode(taskPoolCargo.getTaskTypeCd());
		// The active code becomes a one-character string, while the escalation code is passed as a
		// char.
		taskAssignCargo.setActiveForFlag(String.valueOf(actCod));
		taskAssignCargo.setEscalatedInd(esTimerActCod);

		return taskAssignCargo;
	}

	/**
	 * @param taskDeferCargo
	 * @return
	 */
	public TmTaskDeferCargo populateNewTaskDefer(TmTaskDeferCargo taskDeferCargo) {
		TmTaskDeferCargo taskDefCargo = copy(taskDeferCargo, new TmTaskDeferCargo(), "taskDeferId");

		return taskDefCargo;
	}

	/**
	 * @param taskPoolCargo
	 * @return
	 */
	public TmTaskPoolCargo populateNewTaskPoolWithoutEmpId(TmTaskPoolCargo taskPoolCargo) {
		TmTaskPoolCargo newTaskPoolCargo = copy(taskPoolCargo, new TmTaskPoolCargo(), POOL_KEYS);
		// These run after the copy and override the copied assignment, leaving worker id 0 and no
		// owner.
		newTaskPoolCargo.setAssignWorkerId(0);
		newTaskPoolCargo.setWorkerIdOwner(null);
		
		return newTaskPoolCargo;
	}

	/** The key properties of a pool row (two names of one key). */
	private static final String[] POOL_KEYS = { "tmTskPoolId", "taskPoolId" };

	/**
	 * Copies every bean property the target can take from the source, except the given keys, and
	 * returns the target.
	 */
	private static <T> T copy(Object source, T target, String... keys) {
		// With no keys given, every matching property is copied.
		List<String> skipped = Arrays.asList(keys);
		try {
			// Stopping at Object.class leaves out the "class" property that getClass would
			// otherwise add.
			for (PropertyDescriptor from : Introspector.getBeanInfo(source.getClass(), Object.class)
					.getPropertyDescriptors()) {
				// Write-only source properties and skipped keys are passed over.
				if (from.getReadMethod() == null || skipped.contains(from.getName())) {
					continue;
				}
				for (PropertyDescriptor to : Introspector.getBeanInfo(target.getClass(), Object.class)
						.getPropertyDescriptors()) {
					if (to.getName().equals(from.getName()) && to.getWriteMethod() != null
							&& to.getPropertyType().equals(from.getPropertyType())) {
						// The getter's result goes straight to the setter; copy itself makes no
						// clone of it.
						to.getWriteMethod().invoke(target, from.getReadMethod().invoke(source));
					}
				}
			}
		} catch (IntrospectionException | ReflectiveOperationException e) {
			// Checked reflection errors become a runtime exception whose message names the source
			// class, for example "copy of TmTaskPoolCargo : ...".
			throw new TIERSRunTimeException("copy of " + source.getClass().getSimpleName() + " : " + e.getMessage(), e);
		}
		return target;
	}
}
