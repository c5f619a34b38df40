/*
 * Fixed status values for goal requests. Each is a shared Resource carrying data, a status code
 * and an optional throwable, plus an action tag naming which goal operation the state belongs to.
 */
package app.goal.state;

import api2.Resource;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.retirement.models.RetirementOnBoardingResponse;

public class GoalState extends Resource<Object> {
    public static final GoalState failed = new GoalState(null, Status2.FAILED.value, new Throwable());
    public static final GoalState loading = new GoalState(null, Status2.LOADING.value, null);
    /**
     * success carries an empty RetirementOnBoardingResponse rather than null, so code that reads
     * data on success gets an object.
     */
    public static final GoalState success = new GoalState(new RetirementOnBoardingResponse(), Status2.SUCCESS.value, null);
    /**
     * Mutable even on the shared constants, so setting it on one constant is seen by every holder
     * of that constant.
     */
    public GoalAction action;

    public GoalState(Object data, int status, Throwable throwable) {
        this.data = data;
        this.status = status;
        this.throwable = throwable;
    }

    public GoalAction getAction() {
        return action;
    }

    public void setAction(GoalAction action) {
        this.action = action;
    }

    public enum GoalAction {
        VIEW_GOAL(0),
        DELETE_GOAL(1),
        ACTIVATE_GOAL(2),
        DE_ACTIVATE_GOAL(3),
        ADD_GOAL(4),
        EDIT_GOAL(5),
        SAVE_HOME_GOAL_STEP_3(6),
        SAVE_HOME_GOAL_STEP_4_EDIT_PLAN(7),
        SAVE_HOME_GOAL_STEP_2_FINANCING_GOAL(8),
        OTHERS(-1);

        public final int value;

        GoalAction(int value) {
            this.value = value;
        }

    }
}
