/*
 * Checks the task lists that TaskFactory.createTaskList builds for each argument, and how
 * TaskActivity.addProgress moves them. describe prints each task as type/progress/max, separated
 * by spaces. At checkpoint 8 a type 2 task starts at progress 7, and setting the Facebook share
 * flag starts the type 1 task at 1 of 1.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;
import com.fenvidor.jump.wordrelax.crossword.ui.exchange.CashAppTest;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TaskRulesTest extends CashAppTest {

    /** "type/progress/max" of each task, in order. */
    private static String describe(List<TaskInfo> tasks) {
        StringBuilder text = new StringBuilder();
        for (TaskInfo task : tasks) {
            text.append(task.getType()).append('/').append(task.getProgress()).append('/')
                    .append(task.getMax()).append(' ');
        }
        // trim drops the trailing space, so an empty list gives "".
        return text.toString().trim();
    }

    @Test
    public void weeksTakenPartInPickTheTasksAndTargets() {
        UserDataManager.getUserData().getGameData().setCheckPoint(8);
        // Checkpoint 8 gives progress 7 on type 2, one less than the checkpoint, matching levels
        // already solved.
        assertEquals("1/0/1 2/7/20", describe(TaskFactory.createTaskList(0)));
        assertEquals("6/0/3 4/0/2 2/7/40", describe(TaskFactory.createTaskList(1)));
        assertEquals("5/0/5 4/0/2 6/0/5", describe(TaskFactory.createTaskList(2)));
        assertEquals("6/0/5 4/0/2 2/7/50", describe(TaskFactory.createTaskList(3)));
        UserDataManager.getUserData().setShareToFacebook(true);
        assertEquals("1/1/1 2/7/20", describe(TaskFactory.createTaskList(0)));
    }

    @Test
    public void progressCountsUpExceptSolvedPuzzlesWhichAreCapped() {
        TaskActivity week = new TaskActivity();
        week.setTaskInfos(TaskFactory.createTaskList(1));
        // Adding 55 to type 2 stops at its max of 40. Type 4 reaches 2 after two single steps and
        // still reads 2 after adding 5. Type 6 goes to 2 of 3.
        week.addProgress(2, 55);
        week.addProgress(4);
        week.addProgress(4);
        week.addProgress(4, 5);
        week.addProgress(6, 2);
        assertEquals("6/2/3 4/2/2 2/40/40", describe(week.getTaskInfos()));
        // Type 6 is still one short, so the week is not complete until the step below.
        assertFalse(week.isAllCompleted());
        week.addProgress(6);
        assertTrue(week.isAllCompleted());
    }
}
