/*
 * Gson helpers parse JSON into typed objects and lists, and the remaining helpers filter flat
 * Person lists that form a tree through parent_id links. Child lookups, subtree selection and
 * searches scan the whole list on each call, and recursion walks deeper levels. changeData copies
 * selection flags from one list into another by id.
 */
package com.tellenia.fvmm.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellenia.fvmm.bean.ContentTypeBean;
import com.tellenia.fvmm.bean.Person;
import com.tellenia.fvmm.bean.RelationPerson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings("all")
public class JSONUtil {

    /**
     * Describes List<X> at run time so Gson knows the element class despite type erasure; the
     * owner type is null because List is a top-level type.
     */
    private static class Ptype<X> implements ParameterizedType {
        private Class<?> wrapped;

        public Ptype(Class<X> wrapped) {
            this.wrapped = wrapped;
        }

        public Type[] getActualTypeArguments() {
            return new Type[]{wrapped};
        }

        public Type getOwnerType() {
            return null;
        }

        public Type getRawType() {
            return List.class;
        }
    }

    public static <T> List<T> parseListData(String result, Class<T> mClass) throws JSONException {
        // Passing Ptype makes Gson build each element as mClass; malformed input surfaces as
        // Gson's own unchecked exceptions rather than the declared JSONException.
        return new Gson().fromJson(result, new Ptype(mClass));
    }

    public static <T> T parseData(String result, Class<T> mClass) throws JSONException {
        return new Gson().fromJson(result, mClass);
    }

    public static String toJson(Object bean) {
        return new Gson().toJson(bean);
    }

    public static String listStringToJsArray(List<String> strings) {
        JSONArray jsonArray = new JSONArray();
        // Each string becomes one array element, and JSONArray handles the escaping, so ["a",
        // "b\"c"] keeps the quote escaped.
        for (String string : strings) jsonArray.put(string);
        return jsonArray.toString();
    }


    //返回父节点下的子节点

    /**
     * 返回上级节点为nodeId的节点
     *
     * @param nodeData all nodes
     * @param nodeId   start nodeId
     * @return 　list
     */
    public static ArrayList<Person> childData(ArrayList<Person> nodeData, int nodeId) {
        ArrayList<Person> childData = new ArrayList<>();
        for (Person data : nodeData) {
            // Only direct children match; grandchildren of nodeId are not included.
            if ((data.getParent_id()) == (nodeId))
                childData.add(data);
        }
        return childData;
    }

    /**
     * 根据名字返回筛选的列表
     *
     * @param nodeData all nodes
     * @param key      search key
     * @return 　list
     */
    public static ArrayList<Person> searchChildData(ArrayList<Person> nodeData, String key) {
        ArrayList<Person> childData = new ArrayList<>();
        for (Person data : nodeData) {
            // contains is a case-sensitive substring test, so an empty key matches every person.
            if (data.getName().contains(key))
                childData.add(data);
        }
        return childData;
    }

    public static int findDeptId(ArrayList<Person> nodeData, int nodeId) {
        ArrayList<Person> childData = new ArrayList<>();
        int deptId = -1;


        // Walks up by parent_id and returns the parent_id of the highest ancestor still in the
        // list, or -1 if nodeId is absent. With 10 (parent 0), 20 (parent 10) and 30 (parent 20),
        // findDeptId(30) recurses to 20, then 10, then 0. No person has id 0, so that call gives
        // -1, the branch for 10 returns 0, and 0 comes back as the result.
        for (Person data : nodeData) {
            if ((data.getId()) == (nodeId)) {
                deptId = findDeptId(nodeData, data.getParent_id());
                if (deptId == -1) {
                    deptId = data.getParent_id();
                    break;
                }
            }
        }
        return deptId;
    }

    public static ArrayList<Person> childDataNotLeaf(ArrayList<Person> nodeData, int nodeId) {
        ArrayList<Person> childData = new ArrayList<>();
        for (Person data : nodeData) {
            // Type 0 marks non-leaf nodes; childSelectData treats type 1 as a leaf.
            if ((data.getParent_id()) == (nodeId) && data.getType() == 0)
                childData.add(data);
        }
        return childData;
    }

    public static ArrayList<RelationPerson> RelationchildDataNotLeaf(ArrayList<RelationPerson> nodeData, int nodeId) {
        ArrayList<RelationPerson> childData = new ArrayList<>();
        for (RelationPerson data : nodeData) {
            // Every direct child of nodeId is returned, with no type test.
            if ((data.getParent_id()) == (nodeId))
                childData.add(data);
        }
        return childData;
    }

    /**
     * Collects descendants that are selected leaves (type 1, select 1); the recursive call's
     * result is added, so deeper leaves also appear in the returned list.
     */
    public static ArrayList<Person> childSelectData(ArrayList<Person> nodeData, int nodeId) {
        ArrayList<Person> childData = new ArrayList<>();
        for (Person data : nodeData) {
            //递归
            if ((data.getParent_id()) == (nodeId)) {
                // An unselected leaf also takes the else branch, but recursing on its id adds
                // nothing unless some node names it as parent.
                if (data.getType() == 1 && data.getSelect() == 1)
                    childData.add(data);
                else
                    childData.addAll(childSelectData(nodeData, data.getId()));
            }
        }
        return childData;
    }

    /**
     * Sets select on every descendant of nodeId, not on nodeId itself. Recursion goes through
     * non-leaf nodes and stops at leaves (type 1).
     */
    public static void childAllSelectData(ArrayList<Person> nodeData, int nodeId, int select) {
        for (Person data : nodeData) {
            //递归
            if ((data.getParent_id()) == (nodeId)) {
                data.setSelect(select);
                if (data.getType() == 1)
                    continue;
                else
                    childAllSelectData(nodeData, data.getId(), select);
            }
        }
    }

    public static List<ContentTypeBean> findContentByKey(List<ContentTypeBean> SearchList, String key) {
        // A null list or an empty key returns the same list object, not a copy, so the caller gets
        // every item unfiltered.
        if (TextUtils.isEmpty(key) || SearchList == null) {
            return SearchList;
        }
        List<ContentTypeBean> newList = new ArrayList<>();
        for (ContentTypeBean persion : SearchList) {
            String name = persion.getName();
            // Entries with a null or empty name are skipped, so contains is never called on null.
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (name.contains(key)) {
                newList.add(persion);
            }
        }

        return newList;
    }

    /**
     * Each id in listSelect updates every matching person in list (n×m comparisons); people whose
     * ids are absent from listSelect keep their flags.
     */
    public static void changeData(ArrayList<Person> list, ArrayList<Person> listSelect) {
        for (Person personSelect : listSelect) {
            for (Person person : list) {
                if (personSelect.getId() == person.getId())
                    person.setSelect(personSelect.getSelect());
            }
        }
    }


}
