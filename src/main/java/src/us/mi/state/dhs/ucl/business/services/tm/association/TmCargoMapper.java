package src.us.mi.state.dhs.ucl.business.services.tm.association;

import unnamed.TmTaskRequest;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCommentCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskDeferCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;

public class TmCargoMapper {

	/**
	 * Single shared mapper; the private constructor makes getInstance the only way to obtain it.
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
		TmTaskAssignCargo cargo = null;

		return cargo;
	}


	/**
	 * @param taskStatusCargo
	 * @return
	 */
	public TmTaskStatusCargo populateNewTaskStatus(TmTaskStatusCargo taskStatusCargo) {
		TmTaskStatusCargo taskStaCargo = null;

		return taskStaCargo;
	}

	/**
	 * @param taskCommentCargo
	 * @return
	 */
	public TmTaskCommentCargo populateNewTaskComment(TmTaskCommentCargo taskCommentCargo) {
		TmTaskCommentCargo taskComCargo = null;

		return taskComCargo;
	}

	/**
	 * @param taskPoolCargo
	 * @return
	 */
	public TmTaskPoolCargo populateNewTaskPool(TmTaskPoolCargo taskPoolCargo) {
		TmTaskPoolCargo taskPoCargo = null;

		return taskPoCargo;
	}

	/**
	 * @param taskPoolCargo
	 * @return
	 */
	public TmTaskPoolExtendCargo populateNewExtendTaskPool(TmTaskPoolCargo taskPoolCargo) {
		TmTaskPoolExtendCargo taskPExCargo = null;

		return taskPExCargo;
	}

	/**
	 * @param taskAssignCargo
	 * @return
	 */
	public TmTaskDeferCargo populateNewTaskDefer(TmTaskRequest taskAssignCargo) {
		// This overload and the one taking a TmTaskDeferCargo have unrelated parameter types, so a
		// call passing a bare null literal will not compile without a cast to pick one.
		TmTaskDeferCargo taskDeferCargo = null;

		return taskDeferCargo;
	}

	/**
	 * @param taskPoolCargo
	 * @return
	 */
	public TmTaskAssignCargo populateTmTaskAssignCargofromTaskPool(TmTaskPoolCargo taskPoolCargo, char actCod,
			char esTimerActCod) {
		// actCod and esTimerActCod are primitive chars, so they cannot be null; callers must
		// always supply a value.
		TmTaskAssignCargo taskAssignCargo = null;

		return taskAssignCargo;
	}

	/**
	 * @param taskDeferCargo
	 * @return
	 */
	public TmTaskDeferCargo populateNewTaskDefer(TmTaskDeferCargo taskDeferCargo) {
		TmTaskDeferCargo taskDefCargo = null;

		return taskDefCargo;
	}

	/**
	 * @param taskPoolCargo
	 * @return
	 */
	public TmTaskPoolCargo populateNewTaskPoolWithoutEmpId(TmTaskPoolCargo taskPoolCargo) {
		TmTaskPoolCargo newTaskPoolCargo=null;
		
		return newTaskPoolCargo;
	}

}
