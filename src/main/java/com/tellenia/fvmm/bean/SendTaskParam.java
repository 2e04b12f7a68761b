/*
 * Bundles filter values for a task query: a user id, begin and end times as strings, a string task
 * state, and an int execute state and date search type. The single constructor sets every field,
 * and setters can change each one afterwards. Nothing here checks the values or how they relate to
 * each other.
 */
package com.tellenia.fvmm.bean;

public class SendTaskParam
{
    private String from_com_user_id;

    private String begin_time;// 开始时间
    private String end_time;// 结束时间
    private String state;// 任务状态
    private int execute_state;// 执行状态
    private int type;// 日期搜索类别

    /**
     * Stores the six arguments as given, nulls included. Begin and end times stay strings, with no
     * parsing and no check of their order.
     */
    public SendTaskParam(String from_com_user_id, String begin_time, String end_time,
                               String state, int execute_state, int type)
    {
        this.from_com_user_id = from_com_user_id;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.state = state;
        this.execute_state = execute_state;
        this.type = type;
    }

    public String getFrom_com_user_id()
    {
        return from_com_user_id;
    }

    public void setFrom_com_user_id(String from_com_user_id)
    {
        this.from_com_user_id = from_com_user_id;
    }

    public String getBegin_time()
    {
        return begin_time;
    }

    public void setBegin_time(String begin_time)
    {
        this.begin_time = begin_time;
    }

    public String getEnd_time()
    {
        return end_time;
    }

    public void setEnd_time(String end_time)
    {
        this.end_time = end_time;
    }

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public int getExecute_state()
    {
        return execute_state;
    }

    public void setExecute_state(int execute_state)
    {
        this.execute_state = execute_state;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
