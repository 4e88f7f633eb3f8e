/*
 * Holds a list of player activities and renders them as text, one PlayerActivity line per entry
 * under a header line.
 */
package com.zenratra.guild.model;

import com.zenratra.guild.p.ActivityGuild;

import java.util.List;

public class TeamInfo {

    public List<ActivityGuild.PlayerActivity> activities;

    public TeamInfo() {

    }

    public void setActivities(List<ActivityGuild.PlayerActivity> activities) {
        this.activities = activities;
    }

    @Override
    public String toString() {

        String result = " TeamTeamInfo=\n";
        // activities is null until setActivities is called, and this loop dereferences it. An
        // empty list yields only the header line.
        for (ActivityGuild.PlayerActivity playerActivity : activities) {

            // The string grows by concatenation, so each entry copies the whole text built so far.
            result += "PlayerActivity{" +
                    "Uid=" + playerActivity.getUid() +
                    " Icon=" + playerActivity.getIcon() +
                    " Name=" + playerActivity.getName() +
                    " Score=" + playerActivity.getScore() +
                    " Extents:-=" + playerActivity.getExtents() +
                    "}\n";
        }
        return result;
    }
}
